/*
 * Gives each test a Host that builds activities with Robolectric controllers, routes the app's
 * binds for VpnService to one service created per Host, and advances the main looper. Tests call
 * launch or start to open a screen, next to open whatever the app last asked for, and idle to let
 * time run. started keeps every controller in start order, so a test can pause or resume an
 * earlier screen.
 */
package com.tools.free.fast

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.github.shadowsocks.bg.VpnService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Plays Android's part for the app under Robolectric: starts the activities and the VPN service
 * the app asks for, and lets the main looper's time pass.
 */
class Host {
    val app = RuntimeEnvironment.getApplication() as VpnApp
    /**
     * Created once per Host; every bind and every start the app makes reaches this same instance,
     * so its state carries across a test's screens.
     */
    private val vpn = Robolectric.buildService(VpnService::class.java).create()
    val started = ArrayList<ActivityController<out Activity>>()

    init {
        // Answers binds for VpnService with the binder from the service's own onBind, so the app
        // talks to the real service code.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VpnService::class.java), vpn.get().onBind(Intent()))
    }

    /** Starts the launcher activity as the home screen would. */
    fun launch(): Activity = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.packageName).setClass(app, Class.forName(launcherName())))

    /**
     * Takes the first launcher activity the package manager reports from the manifest; if there is
     * none, first() throws NoSuchElementException.
     */
    private fun launcherName() = app.packageManager.queryIntentActivities(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
        .first().activityInfo.name

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        // The class comes from the intent's component, so the intent must name one explicitly; an
        // implicit intent fails on the !!.
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        // Kept in start order: tests use last() for the screen just opened and first() for the
        // earliest.
        started.add(controller)
        return controller.setup().get()
    }

    /** Starts the next activity the app asked for, if any. */
    fun next(): Activity? = shadowOf(app).nextStartedActivity?.let { start(it) }

    /** Lets [millis] of main-looper time pass, delivering the service starts the app asks for. */
    fun idle(millis: Long = 0) {
        var left = millis
        do {
            // Time passes in slices of at most 100 ms, so services requested within a slice start
            // before the next slice runs; for example, 250 ms runs as 100, 100 and 50. With 0, the
            // do-while still runs one slice of 0 ms.
            val step = minOf(left, 100L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                // Robolectric lists bindService intents too; only a start runs the service.
                if (intent.action != "com.github.shadowsocks.SERVICE") vpn.withIntent(intent).startCommand(0, 1)
            }
            left -= step
        } while (left > 0)
        // A final idle runs whatever is due at the current time, such as work posted by the
        // services just started.
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        /** The visible texts of a screen, top to bottom. */
        fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

        /**
         * Walks children in index order, depth first; hidden views and everything under them are
         * skipped, and blank texts are dropped.
         */
        private fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
