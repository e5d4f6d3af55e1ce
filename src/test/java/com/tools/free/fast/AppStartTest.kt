/*
 * Checks what VpnApp sets up. Its activity count follows one screen's start and stop. A second
 * onCreate, run after Firebase and Timber are reset, creates the profile file in noBackupFilesDir,
 * the three service notification channels, the Firebase app, a single LogTree and an ad config
 * with one key per AdPos.
 */
package com.tools.free.fast

import android.app.Activity
import android.app.NotificationManager
import app.servers.ServerConfig
import com.google.firebase.FirebaseApp
import com.tools.free.fast.ferrari.AdPos
import core.Core
import core.LogTree
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartSetsUpCoreChannelsFirebaseLogsAdsAndTracking() {
        val app = RuntimeEnvironment.getApplication() as VpnApp
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // setup() runs the activity through create, start and resume, so the count is 1 here; it
        // is checked again only after both pause and stop.
        assertEquals(1, app.activityCount)
        screen.pause().stop()
        assertEquals(0, app.activityCount)
        // Firebase and Timber outlive a test in this JVM: start the app again on a clean slate.
        FirebaseApp.clearInstancesForTest()
        Timber.uprootAll()
        app.onCreate()
        assertTrue(Core.profileFile.exists())
        // Compared by canonical paths, so symbolic links or relative parts in either path do not
        // break the check.
        assertEquals(app.noBackupFilesDir.canonicalFile, Core.profileFile.canonicalFile.parentFile)
        assertEquals("prof.path", Core.profileFile.name)
        assertEquals(null, Core.currentServer()) // the store reads the (empty) profile file
        val nm = app.getSystemService(NotificationManager::class.java)
        assertEquals(setOf("service-vpn", "service-proxy", "service-transproxy"),
            nm.notificationChannels.map { it.id }.toSet())
        // Only the VPN channel's importance is pinned, to minimum; the other two channels are
        // checked only by id.
        assertEquals(NotificationManager.IMPORTANCE_MIN, nm.getNotificationChannel("service-vpn").importance)
        assertTrue(FirebaseApp.getInstance().applicationContext === app)
        assertTrue(Timber.forest().single() is LogTree)
        // Every ad position needs a key in the config JSON, and no other keys may be present: a
        // missing or an extra key fails the set comparison.
        assertEquals(AdPos.values().map { it.pos }.toSet(),
            JSONObject(ServerConfig.settings.adConfig()).keys().asSequence().toSet())
    }
}
