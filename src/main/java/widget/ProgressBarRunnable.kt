/*
 * Starts an endless spin of one turn per second around the view's centre. Each run starts a fresh
 * animation, which replaces the one already running.
 */
package widget

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

/** Starts turning the loading indicator round its centre until the view is hidden. */
class ProgressBarRunnable(private val view: View) : Runnable {
    override fun run() {
        view.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000L
            repeatCount = Animation.INFINITE
        })
    }
}
