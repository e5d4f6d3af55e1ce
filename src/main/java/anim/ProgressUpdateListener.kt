/*
 * Copies each value of an integer animator straight into the splash screen's progress bar, so the
 * bar follows the animation frame by frame.
 */
package anim

import android.animation.ValueAnimator
import com.tools.free.fast.ui.LoadingActivity

/** Moves the splash progress bar with the animator. */
class ProgressUpdateListener(private val activity: LoadingActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.progressBar.progress = animation.animatedValue as Int
    }
}
