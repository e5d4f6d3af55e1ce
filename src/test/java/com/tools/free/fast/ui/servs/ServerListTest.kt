/*
 * Opens ServerActivity from the main screen's server button and checks its rows, shown as
 * country/city with the CA and HK marks. It checks the choice the list hands back as an activity
 * result, and that a new MainActivity keeps that choice through the cached_server preference. It
 * also checks that the built-in list appears 4.5 to 5.5 s after opening when the firestore.data
 * property is absent, and that a back interstitial appears when the main screen resumes after the
 * list's back button.
 */
package com.tools.free.fast.ui.servs

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import ads.loader.AdManager
import com.google.android.gms.ads.AdActivity
import com.tools.free.fast.Host
import com.tools.free.fast.VpnApp
import com.tools.free.fast.android.R
import com.tools.free.fast.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    private val host = Host()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AdManager.adCache.clear(); AdManager.loadingFlags.clear(); AdManager.configs.clear()
        // Cleared so that no back ad is pending when the test starts.
        MainActivity.shouldShowBackAd.set(false)
        main = host.start(Intent(host.app, MainActivity::class.java)) as MainActivity
        host.idle(100)
    }

    /**
     * Taps the server icon; the list screen must be the next started activity, or the cast fails.
     */
    private fun open(): ServerActivity {
        main.findViewById<View>(R.id.img_serv).performClick()
        return host.next() as ServerActivity
    }

    /** Rows shown as "country/city", with the CA and HK marks visible on each row. */
    private fun rows(screen: ServerActivity) = screen.binding.rvContent.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_count).text.toString() + "/" + it.findViewById<TextView>(R.id.tv_name).text +
                (if (it.findViewById<View>(R.id.layout_ca).isShown) "+ca" else "") +
                (if (it.findViewById<View>(R.id.layout_hk).isShown) "+hk" else "")
        }
    }

    private fun returnFrom(screen: ServerActivity, tap: View) {
        tap.performClick()
        assertTrue(screen.isFinishing)
        // Hands the list screen's result to MainActivity as the system would on finish, keyed by
        // the intent the list was started with.
        shadowOf(main).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun chosenServerIsKeptByTheMainScreen() {
        val screen = open()
        host.idle()
        assertTrue(!screen.binding.layoutLoading.isShown)
        val rows = rows(screen)
        // At least four rows must be laid out; the expected list is cut to as many rows as the
        // RecyclerView laid out.
        assertTrue(rows.size >= 4)
        assertEquals(listOf("Canada/Toronto+ca", "HongKong/HongKong+hk", "Japan/Tokyo", "United Kingdom/London",
            "United States/Dallas", "United States/Chicago").take(rows.size), rows)
        // The third row, Japan/Tokyo.
        returnFrom(screen, screen.binding.rvContent.getChildAt(2))
        assertEquals("Tokyo", main.serverEntity.cityName)
        assertTrue(!main.serverEntity.isAuto)
        // The choice is saved in preferences, and the new MainActivity below must read back the
        // same server.
        assertTrue(VpnApp.getInstance().prefs.getString("cached_server", "")!!.contains("Tokyo"))
        val again = host.start(Intent(host.app, MainActivity::class.java)) as MainActivity
        assertEquals(main.serverEntity, again.serverEntity)

        // tvSmart hands back the automatic choice instead of a chosen server.
        val smart = open()
        host.idle()
        returnFrom(smart, smart.binding.tvSmart)
        assertTrue(main.serverEntity.isAuto)
    }

    @Test
    fun withoutFirestoreTheBuiltInListShowsAfterTheTimeout() {
        // Removing the property leaves the list only its timeout fallback; finally puts the old
        // value back for later tests.
        val data = System.clearProperty("firestore.data")
        try {
            val start = SystemClock.uptimeMillis()
            val screen = open()
            // Idles until 4.5 s after the start time, however long opening took; for example, if
            // opening used 300 ms, 4,200 ms more pass.
            host.idle(start + 4500 - SystemClock.uptimeMillis())
            assertTrue(screen.binding.layoutLoading.isShown)
            assertEquals(0, screen.binding.rvContent.childCount)
            // One more second, to 5.5 s, brings in the four built-in servers.
            host.idle(1000)
            assertTrue(!screen.binding.layoutLoading.isShown)
            assertEquals(listOf("Canada/Toronto+ca", "HongKong/HongKong+hk", "Japan/Tokyo", "United States/Chicago"),
                rows(screen))
        } finally {
            System.setProperty("firestore.data", data)
        }
    }

    @Test
    fun backShowsTheBackInterstitial() {
        val screen = open()
        // The main screen is paused as if covered by the list, then resumed after back, and that
        // resume is when the back interstitial starts.
        host.started.first().pause()
        screen.binding.imgBack.performClick()
        assertTrue(screen.isFinishing)
        host.started.first().resume()
        assertEquals(AdActivity::class.java.name, host.next()?.javaClass?.name)
    }
}
