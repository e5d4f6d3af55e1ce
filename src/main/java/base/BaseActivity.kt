/*
 * Base for screens that use view binding. onCreate builds the binding from createBinding and
 * installs its root, and isPaused follows onPause and onResume.
 */
package base

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

/**
 * Sets the content view from [createBinding] and keeps whether the screen is paused.
 */
abstract class BaseActivity<VB : ViewBinding> : ComponentActivity() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    /** True between onPause and the next onResume. */
    var isPaused = false
        private set

    abstract fun createBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built after super.onCreate, so a subclass's createBinding runs on a created activity.
        binding = createBinding()
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }
}
