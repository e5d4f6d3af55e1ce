/*
 * Follows MainActivity's native ad slot, where navMain and the ad holder always show one instead
 * of the other. The shipped config shows navMain. A config without MAIN ids shows the holder once
 * a return from the report screen forces a reload. With the shipped config back, the holder stays
 * until the ad is more than 6 minutes old.
 */
package com.tools.free.fast.ui.main

import ads.loader.AdManager
import android.content.Intent
import androidx.core.view.isVisible
import app.servers.ServerConfig
import com.tools.free.fast.Host
import com.tools.free.fast.ui.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdTest {
    @Test
    fun mainAdShowsOrFallsBackAndReloads() {
        AdManager.adCache.clear(); AdManager.loadingFlags.clear(); AdManager.configs.clear()
        // Both flags are shared statics; they are cleared so that no earlier test forces a reload
        // or a back ad.
        MainActivity.forceAdRefresh.set(false); MainActivity.shouldShowBackAd.set(false)
        // Kept so the shipped ad config can be restored partway through the test.
        val shipped = ServerConfig.settings.adJson
        val host = Host()
        val main = host.start(Intent(host.app, MainActivity::class.java)) as MainActivity
        val controller = host.started.last()
        val content = main.binding.mainContent
        fun shown(): Boolean {
            host.idle(500)
            // The two views must always be in opposite states; the function reports navMain's
            // side.
            assertEquals(content.navMain.root.isVisible, !content.adHolder.root.isVisible)
            return content.navMain.root.isVisible
        }
        fun config(json: String) {
            ServerConfig.settings.adJson = json
            // The cached ad and parsed config are dropped, so the next load reads the new JSON.
            AdManager.adCache.clear(); AdManager.configs.clear()
        }
        assertEquals(true, shown())

        config("""{"open": {"ids": [{"id": "o", "tp": "open", "wi": 1}]}}""")
        // A resume with a fresh ad keeps the earlier result even though the config changed.
        controller.pause().resume() // the ad is fresh: no reload
        assertEquals(true, shown())
        controller.pause()
        host.start(Intent(host.app, ReportActivity::class.java))
        controller.resume() // back from the report screen: reload, no MAIN ids
        assertEquals(false, shown())

        config(shipped)
        controller.pause().resume()
        // Restoring the config alone does not reload.
        assertEquals(false, shown())
        // Moves the value back by 6 × 60 × 1000 + 1000 = 361,000 ms, just past 6 minutes, so the
        // next resume treats the ad as stale.
        main.mainViewModel.timeoutMillis -= 6 * 60 * 1000 + 1000
        controller.pause().resume() // older than 6 minutes: reload
        assertEquals(true, shown())
    }
}
