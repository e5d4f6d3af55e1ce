/*
 * Splash screen that runs a ten-second progress animation while warming the ad cache and
 * requesting an open ad. The screen moves on when the animation ends, when the ad fails or is
 * dismissed, or when a non-interstitial ad loads. Each of these paths calls finishOnce, and an
 * atomic flag lets only the first call act. That call opens MainActivity unless the intent marks a
 * hot resume, then closes this screen. If the screen is paused when the ad loads, the ad is put in
 * the cache instead of being shown.
 */
package com.tools.free.fast.ui

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import ads.AdController
import ads.InterstitialAdController
import anim.ProgressUpdateListener
import anim.TimeoutAnimatorListener
import base.BaseActivity
import com.tools.free.fast.VpnApp
import com.tools.free.fast.ferrari.AdPos
import com.tools.free.fast.ui.main.MainActivity
import databinding.ActivityLoadingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.loader.AdManager
import ads.loader.AdsListener
import java.util.concurrent.atomic.AtomicBoolean

class LoadingActivity : BaseActivity<ActivityLoadingBinding>() {

    private var progressAnimator: ValueAnimator? = null
    /**
     * Set when the ad reports it has finished; from then on the animation timeout no longer closes
     * the screen.
     */
    private var adFinished = false
    private val finished = AtomicBoolean(false)

    override fun createBinding() = ActivityLoadingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs when the progress animation ends, unless an ad has taken over
        val timeoutAction = {
            if (!isPaused && !adFinished) {
                finishOnce()
            }
        }
        progressAnimator?.cancel()
        // Animates from the bar's current value to 100 over 10000 ms, and the end listener then
        // runs timeoutAction.
        progressAnimator = ValueAnimator.ofInt(binding.progressBar.progress, 100).apply {
            duration = 10000L
            addUpdateListener(ProgressUpdateListener(this@LoadingActivity))
            addListener(TimeoutAnimatorListener(timeoutAction))
            start()
        }
        adFinished = false
        // Tied to the lifecycle, so the work is cancelled if the activity is destroyed before the
        // 500 ms pause ends.
        lifecycle.coroutineScope.launch {
            AdManager.instance.ensureCached(AdPos.MAIN)
            AdManager.instance.ensureCached(AdPos.CONNECT)
            delay(500L)
            AdManager.instance.loadAd(VpnApp.getInstance(), AdPos.OPEN, adCallback)
        }
    }

    private val adCallback = object : AdsListener {
        override fun onAdLoaded(ad: AdController) {
            // While paused, the loaded ad is stored for later and finishOnce is not called here.
            if (isPaused) {
                AdManager.instance.addToCache(AdPos.OPEN, ad)
                return
            }
            if (ad is InterstitialAdController) {
                // A false result means the ad could not be shown, so the screen moves on at once
                // instead of waiting for a dismissal.
                if (!ad.show(this@LoadingActivity)) {
                    finishOnce()
                }
            } else {
                finishOnce()
            }
        }

        override fun onAdFinished() {
            adFinished = true
        }

        override fun onDismissed() {
            finishOnce()
        }

        override fun onError(reason: String?) {
            finishOnce()
        }
    }

    private fun finishOnce() {
        // Only the first caller sees false and goes on; every later call from the timeout,
        // dismissal or error paths returns here.
        if (finished.getAndSet(true)) return

        // On a hot resume, only this screen is closed, so MainActivity is not started again.
        if (!intent.getBooleanExtra("hot_resume", false)) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
