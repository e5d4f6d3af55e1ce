/*
 * View binding for the main screen, whose root must be a DrawerLayout; it also wraps the included
 * main content.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import com.tools.free.fast.android.R

/** Binding of layout activity_main. */
class ActivityMainBinding private constructor(val drawerLayout: DrawerLayout) : ViewBinding {
    val nav: View = drawerLayout.findViewById(R.id.nav)
    /**
     * The included layout is found by its include id and then bound by MainContentBinding.
     */
    val mainContent = MainContentBinding(drawerLayout.findViewById(R.id.main_content))

    override fun getRoot(): DrawerLayout = drawerLayout

    companion object {
        /**
         * The cast throws ClassCastException if the layout root is not a DrawerLayout.
         */
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false) as DrawerLayout)
    }
}
