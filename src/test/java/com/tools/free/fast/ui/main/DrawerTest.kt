/*
 * Opens MainActivity's drawer from the menu button and checks that back, feedback and privacy
 * close it. It checks that share sends a chooser around an ACTION_SEND intent and that rate views
 * the app's store page. It also checks that privacy opens BrowserActivity on the policy page,
 * whose progress bar shows while the page loads and hides at 100.
 */
package com.tools.free.fast.ui.main

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.tools.free.fast.Host
import com.tools.free.fast.android.R
import com.tools.free.fast.ui.BrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private val host = Host()
    /**
     * Built in a field initializer, so every test method gets its own Host and main screen.
     */
    private val main = host.start(Intent(host.app, MainActivity::class.java)) as MainActivity

    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        // Robolectric draws no frames: scroll the drawer as each frame would.
        repeat(20) {
            host.idle(50)
            main.binding.drawerLayout.computeScroll()
        }
    }

    private fun open() = main.binding.drawerLayout.isDrawerOpen(main.binding.nav)

    @Test
    fun menuOpensAndItsItemsCloseItAndAct() {
        tap(R.id.img_menu)
        assertTrue(open())
        tap(R.id.img_back)
        assertFalse(open())
        tap(R.id.img_menu)
        // For feedback, only the closing of the drawer is checked.
        tap(R.id.layout_feedback)
        assertFalse(open())

        // performClick calls a view's listener whether or not the drawer is open, so share and
        // rate are tapped without reopening it.
        tap(R.id.layout_share)
        // Taken straight from the shadow, because Host.start needs an explicit component and a
        // chooser intent has none.
        val share = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        tap(R.id.layout_rate)
        val rate = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.tools.free.fast", rate.dataString)

        tap(R.id.img_menu)
        tap(R.id.layout_privacy)
        assertFalse(open())
        val browser = host.next() as BrowserActivity
        val web = browser.findViewById<WebView>(R.id.web)
        assertEquals("https://policy.example/privacy/", shadowOf(web).lastLoadedUrl)
        val progress = browser.binding.progressBar
        // Calls the page's chrome client as WebView would while loading: 40 shows the bar at 40,
        // and 100 hides it.
        shadowOf(web).webChromeClient.onProgressChanged(web, 40)
        assertEquals(View.VISIBLE to 40, progress.visibility to progress.progress)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals(View.GONE, progress.visibility)
    }
}
