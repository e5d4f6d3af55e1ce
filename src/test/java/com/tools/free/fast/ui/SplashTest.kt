/*
 * Launches the splash LoadingActivity through Host and follows its three endings. In the first,
 * ads are cached, the open ad shows and the main screen opens once the ad screen closes. In the
 * second, an ad error opens the main screen at once, before the bar fills. In the third, the open
 * ad is cached while the splash is paused, and a timeout between 9.8 and 10.1 s fills the bar and
 * opens the main screen.
 */
package com.tools.free.fast.ui

import ads.loader.AdManager
import app.servers.ServerConfig
import com.google.android.gms.ads.AdActivity
import com.tools.free.fast.Host
import com.tools.free.fast.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own Host.
     */
    private val host = Host()

    @Before
    fun reset() {
        ShadowChoreographer.setPaused(true) // frames follow the clock: the 10 s bar is not run at once
        // The ad manager's caches are statics that survive between tests; they are cleared so each
        // test loads from scratch.
        AdManager.adCache.clear(); AdManager.loadingFlags.clear(); AdManager.configs.clear()
    }

    private fun progress(splash: LoadingActivity) = splash.binding.progressBar.progress

    @Test
    fun splashCachesAdsShowsOpenAdThenMainScreen() {
        val splash = host.launch() as LoadingActivity
        host.idle(1000)
        // After 1 s the bar has moved but has not finished.
        assertTrue(progress(splash) in 1..99)
        assertEquals(1, AdManager.adCache["native"]?.size)
        assertEquals(1, AdManager.adCache["interstitial"]?.size)
        val ad = host.next() as AdActivity
        // Ten seconds pass with the ad screen up and nothing else opens, so the splash's timeout
        // does not fire while the ad shows.
        host.idle(10_000) // the ad is up: no timeout
        assertEquals(null, host.next())
        ad.finish()
        assertTrue(host.next() is MainActivity && splash.isFinishing)
    }

    @Test
    fun adErrorOpensMainScreenAtOnce() {
        ServerConfig.settings.adJson = """{"open":{"ids":[{"id":"","tp":"open","wi":1}]}}"""
        val splash = host.launch() as LoadingActivity
        // 600 ms is enough for the failed load to hand over, well before the bar's 10 s run ends.
        host.idle(600)
        assertTrue(host.next() is MainActivity && splash.isFinishing)
        assertTrue(progress(splash) < 100)
    }

    @Test
    fun openAdCachedWhilePausedThenTimeoutOpensMainScreen() {
        val splash = host.launch() as LoadingActivity
        val controller = host.started.last()
        // Paused before any time passes, so the open ad loads while the splash is not in front.
        controller.pause()
        host.idle(1000)
        assertEquals(1, AdManager.adCache["open"]?.size)
        controller.resume()
        // The clock reaches 9.8 s and the splash is still waiting; after 300 ms more, at 10.1 s,
        // the timeout has opened the main screen with the bar at 100.
        host.idle(8800)
        assertFalse(splash.isFinishing)
        host.idle(300)
        assertTrue(host.next() is MainActivity && splash.isFinishing)
        assertEquals(100, progress(splash))
    }
}
