/*
 * Drives a cold start from end to end with Host. It runs at most 200 rounds, which is 20 s of
 * looper time in 100 ms steps. Each round finishes any ad screen, lets the time pass and switches
 * to the next activity the app started. The test fails if the main screen never appears.
 */
package com.tools.free.fast

import android.app.Activity
import com.google.android.gms.ads.AdActivity
import com.tools.free.fast.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start: Robolectric stands for the device and has created VpnApp; this starts the
 * launcher activity, closes a full-screen ad as a user would, and prints what each started
 * screen shows until the main screen is up.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    private fun show(screen: Activity) = println("== ${screen.javaClass.simpleName}: ${Host.texts(screen)}")

    @Test
    fun start() {
        val host = Host()
        var screen = host.launch()
        show(screen)
        for (step in 0 until 200) {
            if (screen is MainActivity) break
            if (screen is AdActivity) screen.finish()
            host.idle(100)
            // Screens before the main one are printed as they appear; the main screen is printed
            // once, after its ads have had a second to load.
            host.next()?.let { screen = it; if (it !is MainActivity) show(it) }
        }
        check(screen is MainActivity) { "the splash did not hand over to the main screen" }
        host.idle(1000) // the main screen's ads load
        show(screen)
    }
}
