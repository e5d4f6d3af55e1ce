/*
 * Drives connect and disconnect from MainActivity's connect button against the Host's VpnService.
 * It covers a chosen server after VPN consent, the auto choice, and a server whose port is 0. Each
 * flow runs for up to 11 s, shows an interstitial, then opens ReportActivity, whose is_conn extra
 * tells the two directions apart. A separate test checks that ProfileManager.connect calls back
 * exactly once for a chosen server.
 */
package com.tools.free.fast.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import app.profile.ProfileManager
import com.google.android.gms.ads.AdActivity
import com.tools.free.fast.Host
import com.tools.free.fast.android.R
import com.tools.free.fast.data.body.ConnServEntity
import com.tools.free.fast.ui.ReportActivity
import core.Core
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    /**
     * A fresh Host and main screen for each test method; connect and disconnect within a test
     * reach the same bound VpnService.
     */
    private val host = Host()
    private lateinit var main: MainActivity
    private val conn get() = main.binding.mainContent.layoutConn
    /**
     * The loopback address is what tvIp later shows, and port 8388 is what Core.currentServer()
     * must report once connected.
     */
    private val dallas = ConnServEntity(false, "US", "United States", "Dallas", "127.0.0.1", 8388, "pw", "aes-256-gcm")

    @Before
    fun startMainScreen() {
        // A null prepare result tells the app that no consent dialog is needed; the first test
        // sets an intent to make it ask.
        ShadowVpnService.setPrepareResult(null) // consent given before
        main = host.start(Intent(host.app, MainActivity::class.java)) as MainActivity
        host.idle(1000)
    }

    // The state shows at once; idling would also run the progress animation and the flow.
    private fun tapConnect() = main.findViewById<View>(R.id.tv_connect).performClick()

    /** Lets the connect or disconnect flow run, closes its interstitial and returns the report screen. */
    private fun finishFlow(): Activity {
        // 11 s covers the flow's progress and the interstitial load; after that, the next started
        // screen must be the ad.
        host.idle(11_000)
        val ad = host.next()
        assertTrue(ad is AdActivity)
        ad!!.finish()
        // Once the ad has closed, an idle at the current time lets the app start the report
        // screen.
        host.idle()
        return host.next()!!
    }

    private fun assertImage(id: Int) = assertEquals(id, shadowOf(conn.bgStatus.drawable).createdFromResId)

    @Test
    fun chosenServerConnectsAfterConsentThenDisconnects() {
        main.serverEntity = dallas
        // prepare now returns an intent, so the tap first asks for consent and the label stays on
        // Connect.
        ShadowVpnService.setPrepareResult(Intent("consent"))
        tapConnect()
        assertEquals("Connect", conn.tvConnect.text)
        // Answers the consent request with RESULT_OK, as the system dialog would, and this starts
        // the connection.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // Reset so that later prepare calls in this test need no consent.
        ShadowVpnService.setPrepareResult(null)
        assertEquals("Connecting(US - Dallas)", conn.tvConnect.text)
        assertImage(R.mipmap.bg_connecting)
        assertEquals(View.VISIBLE, conn.progressBar.visibility)

        val report = finishFlow()
        assertEquals("Connected", conn.tvConnect.text)
        assertEquals("Your IP:127.0.0.1", conn.tvIp.text)
        assertEquals(View.VISIBLE, conn.layoutIp.visibility)
        assertEquals(100, conn.progressBar.progress)
        assertImage(R.mipmap.bg_connected)
        // Proves that the chosen server reached Core, not only the label.
        assertEquals(8388, Core.currentServer()!!.port)
        assertTrue(report is ReportActivity && report.intent.getBooleanExtra("is_conn", false))

        tapConnect()
        assertEquals("Disconnecting", conn.tvConnect.text)
        val report2 = finishFlow()
        assertEquals("Connect", conn.tvConnect.text)
        assertImage(R.mipmap.bg_disconnect)
        assertEquals(View.GONE, conn.progressBar.visibility)
        assertTrue(report2 is ReportActivity && !report2.intent.getBooleanExtra("is_conn", true))
    }

    @Test
    fun autoServerConnectsToAListedServer() {
        // With the auto choice the label carries no server name.
        tapConnect()
        assertEquals("Connecting", conn.tvConnect.text)
        finishFlow()
        assertEquals("Connected", conn.tvConnect.text)
        assertEquals("Your IP:127.0.0.1", conn.tvIp.text)
        // The port must be one of 8388 to 8393, the range the listed servers use.
        assertTrue(Core.currentServer()!!.port in 8388..8393)
    }

    @Test
    fun chosenProfileIsDeliveredOnce() {
        val calls = AtomicInteger()
        ProfileManager.connect(arrayListOf(dallas)) { calls.incrementAndGet() }
        Thread.sleep(4300) // past the 4 s delayed path
        // Exactly one call; a second delivery from the delayed path would make the count 2.
        assertEquals(1, calls.get())
    }

    @Test
    fun serverWhoseProfileIsInvalidStops() {
        // Port 0 makes the profile invalid; the flow still runs to its report, and the label
        // returns to Connect.
        main.serverEntity = dallas.copy(port = 0)
        tapConnect()
        finishFlow()
        assertEquals("Connect", conn.tvConnect.text)
    }
}
