/*
 * Writes each value of an integer animator into the connect button's progress bar; a non-Int value
 * would throw on the cast.
 */
package connection

import android.animation.ValueAnimator
import com.tools.free.fast.ui.view.LayoutConn

/** Moves the connect progress bar with the animator. */
class ProgressUpdateListener(private val layoutConn: LayoutConn) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        layoutConn.progressBar.progress = animation.animatedValue as Int
    }
}
