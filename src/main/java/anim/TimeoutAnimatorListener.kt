/*
 * Runs the given action whenever the animation ends, which on Android includes the end that
 * follows a cancel.
 */
package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs the action when the animation ends. */
class TimeoutAnimatorListener(private val action: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action()
    }
}
