/*
 * Sets up the app's shared services when its process starts: it initializes Core, the profile path
 * and store, migrates stored config and rules, plants a Timber tree and creates notification
 * channels. Only in the main process does it go on to initialize ads, open prefs, register
 * ActivityTracker and start the server and remote config fetches. ActivityTracker counts started
 * activities. When the last one stops, a delayed job marks the app as backgrounded. The next start
 * that brings the count up from zero opens LoadingActivity with "hot_resume" if that mark is set.
 */
package com.tools.free.fast

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.tools.free.fast.android.R
import com.tools.free.fast.ui.LoadingActivity
import com.tools.free.fast.ui.main.MainActivity
import core.Core
import core.LogTree
import core.ProfileStore
import data.RemoteConfigManager
import app.servers.ServerListLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rules.RuleSet
import timber.log.Timber
import java.io.File
import java.util.Locale

class VpnApp : Application() {
    @SuppressLint("LogNotTimber")
    inner class ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            Log.d("VpnApp", "onActivityStarted: $activity")
            // Compares the count before incrementing, so only the move from 0 to 1 started
            // activities counts as a return to the foreground. Cancelling stopJob stops a pending
            // background mark that has not fired yet.
            if (activityCount++ == 0) {
                stopJob?.cancel()
                // Ad and loading screens neither open the loading screen nor clear the flags, so a
                // pending mark survives until a regular activity starts.
                if (activity !is AdActivity && activity !is LoadingActivity) {
                    if (!loadingShown && loadingPending) {
                        val intent = Intent(activity, LoadingActivity::class.java)
                        intent.putExtra("hot_resume", true)
                        activity.startActivity(intent)
                    }
                    loadingShown = false
                    loadingPending = false
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            Log.d("VpnApp", "onActivityStopped: $activity")
            activityCount--
            stopJob = GlobalScope.launch(Dispatchers.Main) {
                delay(2160L)
                // Set only by the latest stop's job while no activity is started, so a stop from
                // moving between screens never marks the app as backgrounded.
                if (activityCount <= 0 && stopJob == coroutineContext[Job]) loadingPending = true
                if (activity is AdActivity || (activity is LoadingActivity && activityCount <= 0)) {
                    if (activity.isFinishing || activity.isDestroyed) return@launch
                    Log.d("VpnApp", "finish: $activity")
                    activity.finish()
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            Log.d("VpnApp", "onActivityDestroyed: $activity")
        }

    }

    override fun onCreate() {
        super.onCreate()
        ins = this

        Core.init(this, MainActivity::class)
        // The file is created empty if it is missing, so Core always receives a path that exists.
        val path = File(Core.context().noBackupFilesDir.toString() + "/prof.path")
        if (!path.exists()) path.createNewFile()
        Core.setProfilePath(path)
        Core.setProfileStore(ProfileStore(MainActivity::class))
        // On API 24 and above, this moves config.db into Core.app()'s storage. The user rules text
        // is copied to the new location before the old file is deleted.
        if (Build.VERSION.SDK_INT >= 24) { // migrate config.db
            Core.app().moveDatabaseFrom(this, "config.db")
            val old = RuleSet.getFile("custom-rules-user", this)
            if (old.canRead()) {
                RuleSet.getFile("custom-rules-user").writeText(old.readText())
                old.delete()
            }
        }
        System.setProperty("kotlinx.coroutines.debug", "on")
        FirebaseApp.initializeApp(Core.app())
        Timber.plant(LogTree())
        // On API 28 and above the VPN channel is created at minimum importance, and below that at
        // low importance, like the other two channels.
        if (Build.VERSION.SDK_INT >= 26) (Core.notificationManager.value as NotificationManager).apply {
            createNotificationChannels(listOf(
                NotificationChannel("service-vpn", Core.context().getText(R.string.service_vpn),
                    if (Build.VERSION.SDK_INT >= 28) NotificationManager.IMPORTANCE_MIN
                    else NotificationManager.IMPORTANCE_LOW),
                NotificationChannel("service-proxy", Core.context().getText(R.string.service_proxy),
                    NotificationManager.IMPORTANCE_LOW),
                NotificationChannel("service-transproxy",
                    Core.context().getText(R.string.service_transproxy),
                    NotificationManager.IMPORTANCE_LOW)
            ))

            deleteNotificationChannel("service-nat")
        }
        // If runningAppProcesses is null or has no entry for this pid, processName is null and the
        // main-process setup is skipped.
        val pid = Process.myPid()
        val processName = (getSystemService(ACTIVITY_SERVICE) as ActivityManager)
            .runningAppProcesses
            ?.firstOrNull { it.pid == pid }?.processName
        // the rest of the setup only runs in the main process
        if (processName != packageName) return
        preloadMobileAds()
        ServerListLoader.instance.fetchServers({ }, 10000L)
        RemoteConfigManager.instance.fetchAndActivate { }
    }

    // pending job that marks the app as backgrounded after the last activity stops
    private var stopJob: Job? = null
    var activityCount = 0 // number of currently started activities
        private set
    private var loadingPending = false
    private var loadingShown = false
    /**
     * Assigned only in preloadMobileAds, so reading it before that, or in any other process,
     * throws.
     */
    lateinit var prefs: SharedPreferences

    private fun preloadMobileAds() {
        MobileAds.initialize(this)
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("B956BC44B16CCBC527E7F8F97DFD3986")).build())
        prefs = getSharedPreferences("inner_app_conf", MODE_PRIVATE)
        // Activity tracking starts only here, so the counters and loading flags change only in the
        // main process.
        registerActivityLifecycleCallbacks(ActivityTracker())
    }

    companion object {
        /**
         * Assigned at the start of onCreate, so calling getInstance before that throws.
         */
        private lateinit var ins: VpnApp

        fun getInstance(): VpnApp = ins

        /**
         * Lowercases the code with Locale.ROOT, so "US" or "Us" gives serv_us. Any code without
         * its own icon, including an empty string, gives serv_default.
         */
        @JvmStatic
        fun getServerIcon(code: String) = code.lowercase(Locale.ROOT)
                .let { when (it) {
                    "au" -> R.mipmap.serv_au
                    "fr" -> R.mipmap.serv_fr
                    "kr" -> R.mipmap.serv_kr
                    "jp" -> R.mipmap.serv_jp
                    "uk" -> R.mipmap.serv_uk
                    "us" -> R.mipmap.serv_us
                    else -> R.mipmap.serv_default
                }
            }
    }

}
