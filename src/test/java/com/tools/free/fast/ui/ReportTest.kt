/*
 * Opens ReportActivity from MainActivity twice, once for the connected state and once for the
 * disconnected one, with a Tokyo, Japan server passed to ProfileManager. Each time it checks the
 * status icon, the city title and the flag image. It also checks that opening the report sets
 * MainActivity.forceAdRefresh, that an ad loader exists after 100 ms, and that the back button
 * finishes the screen.
 */
package com.tools.free.fast.ui

import android.content.Intent
import ads.loader.AdManager
import app.profile.ProfileManager
import com.tools.free.fast.Host
import com.tools.free.fast.android.R
import com.tools.free.fast.data.body.ConnServEntity
import com.tools.free.fast.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    @Test
    fun reportShowsTheStateAndServerAndClosesOnBack() {
        AdManager.adCache.clear(); AdManager.loadingFlags.clear(); AdManager.configs.clear()
        val host = Host()
        // Registers the Tokyo server before the main screen starts; the callback does nothing.
        ProfileManager.connect(arrayListOf(ConnServEntity(false, "JP", "Japan", "Tokyo", "127.0.0.1", 8390))) {}
        val main = host.start(Intent(host.app, MainActivity::class.java)) as MainActivity
        for ((connected, icon) in listOf(true to R.mipmap.status_connected, false to R.mipmap.status_disconnected)) {
            // Reset on each round, so the check below proves that this opening of the report set
            // the flag, not the previous one.
            MainActivity.forceAdRefresh.set(false)
            main.openReport(connected)
            val report = host.next() as ReportActivity
            assertEquals(icon, shadowOf(report.binding.imgStatus.drawable).createdFromResId)
            assertEquals("Tokyo", report.binding.title.text.toString())
            // The flag image follows the country code JP.
            assertEquals(R.mipmap.serv_jp, shadowOf(report.binding.imgServer.drawable).createdFromResId)
            assertTrue(MainActivity.forceAdRefresh.get())
            host.idle(100)
            assertNotNull(report.adLoader)
            report.binding.imgBack.performClick()
            assertTrue(report.isFinishing)
        }
    }
}
