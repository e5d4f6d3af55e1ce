/*
 * Custom RelativeLayout that inflates layout_conn into itself, wires clicks on the button area and
 * the connect text, and keeps references to the status image, IP views and progress bar.
 * animateProgress drives the bar toward 88 or 10 over two seconds. Each new run cancels the
 * previous animator first, so at most one drives the bar. state starts as Stopped.
 */
package com.tools.free.fast.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.shadowsocks.bg.BaseService
import com.tools.free.fast.android.R
import connection.ConnClickListener
import connection.ConnTextClickListener
import connection.ProgressUpdateListener

class LayoutConn(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Writable only inside the class, through setClickListener.
     */
    var clickListener: OnClickListener? = null
        private set

    lateinit var bgStatus: ImageView
    lateinit var tvIp: TextView
    lateinit var layoutIp: View
    lateinit var tvConnect: TextView
    lateinit var progressBar: ProgressBar

    var animator: ValueAnimator? = null

    var state: BaseService.State = BaseService.State.Stopped


    /**
     * Inflating with attachToRoot true adds the children to this layout, so the findViewById calls
     * below find them. This assigns every lateinit field before any method can use it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_conn, this, true)

        val layout = findViewById<View>(R.id.layout_btn)
        layout.setOnClickListener(ConnClickListener(this))

        tvConnect = findViewById(R.id.tv_connect)
        tvConnect.setOnClickListener(ConnTextClickListener(this))

        bgStatus = findViewById(R.id.img_bg)

        layoutIp = findViewById(R.id.layout_ip)
        tvIp = findViewById(R.id.tv_ip)

        progressBar = findViewById(R.id.connecting_bar)
    }

    fun setProgressVisible(show: Boolean) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE)
        } else {
            progressBar.setVisibility(View.GONE)
        }
    }

    private class EmptyAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {

        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    fun animateProgress(pos: Boolean) {
        // Cancelled first so that an older animation cannot keep writing progress alongside the
        // new one.
        animator?.cancel()

        val progressAnimatorListener = EmptyAnimatorListener()

        // Example: with progress at 40, true animates 40 up to 88 and false animates 40 down to
        // 10, both over the 2000 ms set below.
        if (pos) animator = ValueAnimator.ofInt(progressBar.getProgress(), 88)
        else animator = ValueAnimator.ofInt(progressBar.getProgress(), 10)
        animator?.duration = 2000
        animator?.addUpdateListener(ProgressUpdateListener(this))
        animator?.addListener(progressAnimatorListener)

        animator?.start()

    }

    fun setClickListener(listener: OnClickListener) {
        this.clickListener = listener
    }

}
