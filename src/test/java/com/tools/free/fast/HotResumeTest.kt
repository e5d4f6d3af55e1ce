/*
 * Checks when a return to MainActivity opens the splash LoadingActivity with the hot_resume extra.
 * There is no splash after a quick return, or when the stop came only from another of the app's
 * screens being in front. There is a splash after 2.4 s in the background. With an open-ad config
 * whose only id is empty, that splash opens nothing and finishes.
 */
package com.tools.free.fast

import android.content.Intent
import ads.loader.AdManager
import app.servers.ServerConfig
import com.tools.free.fast.ui.LoadingActivity
import com.tools.free.fast.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class HotResumeTest {
    @Test
    fun returnAfterBackgroundShowsSplashThatOnlyCloses() {
        // The ad manager's caches are shared statics in this JVM; they are cleared so the open ad
        // is loaded afresh from the config set below.
        AdManager.adCache.clear(); AdManager.loadingFlags.clear(); AdManager.configs.clear()
        // The same single empty open id that SplashTest uses for its ad-error case.
        ServerConfig.settings.adJson = """{"open":{"ids":[{"id":"","tp":"open","wi":1}]}}"""
        // With frames paused, animations advance only as idle moves the clock.
        ShadowChoreographer.setPaused(true)
        val host = Host()
        host.start(Intent(host.app, MainActivity::class.java))
        val main = host.started.last()
        main.pause().stop().restart().resume() // back within 2.16 s: no splash
        assertEquals(null, host.next())
        main.pause().stop()
        // 2.4 s is past the 2.16 s that the quick return above stays within.
        host.idle(2400)
        main.restart().resume()
        val intent = shadowOf(host.app).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("hot_resume", false))
        val splash = host.start(intent)
        host.idle(600)
        // The splash starts no further screen, neither an ad nor the main screen, and only
        // finishes.
        assertEquals(null, host.next())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun stopFromMovingBetweenScreensShowsNoSplashOnQuickReturn() {
        val host = Host()
        host.start(Intent(host.app, MainActivity::class.java))
        val main = host.started.last()
        host.start(Intent(host.app, MainActivity::class.java))
        val second = host.started.last()
        main.pause().stop() // the second screen is in front
        // Although the wait is long, the stop came while another app screen was in front, so no
        // splash follows.
        host.idle(2400)
        second.pause().stop()
        second.restart().resume()
        assertEquals(null, host.next())
    }
}
