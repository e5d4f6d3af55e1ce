/*
 * Adds each of the home, dashboard and notifications fragments into a fresh FragmentActivity's
 * content view. For each one it checks that the fragment's text view shows the expected string,
 * both at once and after the activity is recreated.
 */
package com.tools.free.fast.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tools.free.fast.android.R
import com.tools.free.fast.ui.dashboard.DashboardFragment
import com.tools.free.fast.ui.home.HomeFragment
import com.tools.free.fast.ui.notifications.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentsTest {
    @Test
    fun fragmentsShowTheirTextAndKeepItAfterRecreate() {
        for ((fragment, id, text) in listOf(
            Triple(HomeFragment(), R.id.text_home, "This is home Fragment"),
            Triple(DashboardFragment(), R.id.text_dashboard, "This is dashboard Fragment"),
            Triple(NotificationsFragment(), R.id.text_notifications, "This is notifications Fragment"))) {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment as Fragment).commitNow()
            assertEquals(text, controller.get().findViewById<TextView>(id).text.toString())
            // Recreating destroys the activity and builds a new one that restores the fragment;
            // controller.get() then returns the new instance, so the check proves that the
            // restored fragment shows the text again.
            controller.recreate()
            assertEquals(text, controller.get().findViewById<TextView>(id).text.toString())
        }
    }
}
