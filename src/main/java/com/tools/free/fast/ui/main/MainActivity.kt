/*
 * Runs the main screen of a VPN client. It restores the last server from preferences as JSON,
 * binds to the shadowsocks VPN service through the ConnectPresenter's connection object, and
 * redraws the connect panel as service state arrives through MainCallback. A connect tap first
 * runs the system VPN consent flow, and it hands serverEntity to the presenter only once consent
 * exists. Ad loading is driven by two companion flags that onResume reads and clears. onCreate
 * binds the service, and onDestroy clears the same connection fields so a later onCreate can bind
 * again.
 */
package com.tools.free.fast.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.bg.ProxyService
import com.github.shadowsocks.bg.TransproxyService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tools.free.fast.VpnApp
import com.tools.free.fast.android.R
import com.tools.free.fast.data.body.ConnServEntity
import com.tools.free.fast.ferrari.AdPos
import com.tools.free.fast.ui.BrowserActivity
import com.tools.free.fast.ui.ReportActivity
import com.tools.free.fast.ui.servs.ServerActivity
import com.tools.free.fast.ui.view.LayoutConn

import base.BaseActivity
import core.Core
import databinding.ActivityMainBinding

import ads.AdWrapper
import ads.NativeAdWrapper
import ads.loader.AdManager

import app.connect.ConnectPresenter
import connect.ConnectResultCallback
import connect.MainAdCallback
import connect.BackAdCallback
import app.connect.MainCallback

import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener, MainCallback {

    companion object {
        /**
         * A one-shot request: when true at onResume, the BACK interstitial is loaded once and the
         * flag is cleared.
         */
        var shouldShowBackAd = AtomicBoolean(false)

        /**
         * When set, the next onResume reloads the MAIN ad without checking the elapsed time, then
         * clears the flag.
         */
        val forceAdRefresh = AtomicBoolean(false)
    }

    /**
     * Assigned in onCreate through ViewModelProvider, so onDestroy and every callback depend on
     * onCreate having run first.
     */
    lateinit var mainViewModel: ConnectPresenter


    /**
     * Lets onActivityResult tell the VPN consent result apart from other results.
     */
    private val vpnRequestCode = 100

    /**
     * The server passed to connect; onCreate replaces it with the cached copy when one exists.
     */
    var serverEntity = ConnServEntity()

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity starts; the picker's result goes to ConnectResultCallback
     * holding this activity.
     */
    private val serverLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ConnectResultCallback(this)
    )


    override fun getContext() = this


    /**
     * A NativeAdWrapper hides the placeholder, shows the native layout and binds its icon, image,
     * title, description and action views. Any other wrapper, null included, shows the placeholder
     * instead. After a bind, the MAIN position is asked to be cached again.
     */
    override fun showNativeAd(adWrapper: AdWrapper?) {
        if (adWrapper is NativeAdWrapper) {
            binding.mainContent.adHolder.root.isVisible = false
            binding.mainContent.navMain.root.isVisible = true
            val adView = binding.mainContent.navMain.root
            val iconAd = adView.findViewById<View>(R.id.ad_icon)
            adWrapper.bindIcon(adView, iconAd)
            val imgAd = adView.findViewById<View>(R.id.ad_img)
            adWrapper.bindImage(adView, imgAd)
            val titleAd = adView.findViewById<TextView>(R.id.ad_title)
            adWrapper.bindTitle(adView, titleAd)
            val descAd = adView.findViewById<TextView>(R.id.ad_desc)
            adWrapper.bindDesc(adView, descAd)
            val actionAd = adView.findViewById<View>(R.id.ad_action)
            adWrapper.bindAction(adView, actionAd)
            // setNativeAd runs only when the wrapper holds a native ad object; the bind calls
            // above run either way.
            adWrapper.nativeAd?.let {
                adView.setNativeAd(it)
            }
            AdManager.instance.ensureCached(AdPos.MAIN)
        } else {
            binding.mainContent.adHolder.root.isVisible = true
            binding.mainContent.navMain.root.isVisible = false
        }
    }

    override fun createBinding() = ActivityMainBinding.inflate(layoutInflater)


    /**
     * Returns true only when the drawer was open and a close was started.
     */
    private fun closeDrawer(): Boolean {
        if (binding.drawerLayout.isDrawerOpen(binding.nav)) {
            binding.drawerLayout.closeDrawer(binding.nav)
            return true
        }
        return false
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun connectVpn() {
        // When Core reports it is running, the tap does nothing.
        if (Core.isRunning()) {
            return
        }
        // VpnService.prepare returns an Intent while the user has not granted VPN consent, and
        // null once consent exists; in the first case connecting waits for onActivityResult.
        val prepare = VpnService.prepare(this)
        if (prepare != null) {
            startActivityForResult(prepare, vpnRequestCode)
        } else mainViewModel.connect(serverEntity)
    }


    @SuppressLint("ShowToast")
    override fun showConnectError() {
        Toast.makeText(
            VpnApp.getInstance(),
            "Connect Failed, Try again",
            Toast.LENGTH_LONG
        ).show()
    }


    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.img_menu -> binding.drawerLayout.openDrawer(binding.nav)

            // Both the connect label and the button layout take the same consent-then-connect
            // path.
            R.id.tv_connect, R.id.layout_btn -> connectVpn()

            R.id.img_serv -> {
                val intent = Intent(this, ServerActivity::class.java)
                // Launching through serverLauncher sends the picker's result to
                // ConnectResultCallback, not to onActivityResult.
                serverLauncher.launch(intent, null)
            }


            R.id.img_back -> closeDrawer()

            R.id.layout_feedback -> {
                closeDrawer()
            }

            R.id.layout_privacy -> {
                closeDrawer()
                val intent = Intent(this, BrowserActivity::class.java)
                // The page to open is passed under the "url" extra key.
                intent.putExtra("url", "https://policy.example/privacy/")
                startActivity(intent)
            }

            R.id.layout_share -> {
                closeDrawer()
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, "Recommend to your friends")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(Intent.createChooser(intent, "Share Fast VPN"))
            }

            R.id.layout_rate -> {
                closeDrawer()
                val packageName = this.packageName
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The store listing is built from this app's own package name.
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                var isGPlayLink: Boolean
                // getApplicationInfo throws when the store app is not installed, and the catch
                // turns that into isGPlayLink = false.
                try {
                    VpnApp.getInstance().packageManager.getApplicationInfo("com.android.vending", 0)
                    isGPlayLink = true
                } catch (e: Exception) {
                    isGPlayLink = false
                }
                // Pinning the package sends the link straight to the store app; without it the
                // system may offer any handler for the web URL.
                if (isGPlayLink) intent.setPackage("com.android.vending")
                // The launch goes through the application context, which is why
                // FLAG_ACTIVITY_NEW_TASK is set. If it fails, the same URL is retried with no
                // package set, and a second failure is dropped.
                try {
                    VpnApp.getInstance().startActivity(intent)
                } catch (e: Exception) {
                    try {
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        VpnApp.getInstance().startActivity(browserIntent)
                    } catch (e: Exception) {
                    }
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the VPN consent request is handled here; serverLauncher results arrive through
        // their own callback.
        if (requestCode != vpnRequestCode) {
            return
        }
        // Any other result, such as the user declining the VPN consent dialog, leaves the
        // connection unstarted.
        if (resultCode == RESULT_OK) mainViewModel.connect(serverEntity)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val sp: SharedPreferences = VpnApp.getInstance().prefs

        // TextUtils.isEmpty treats both a missing and an empty stored value as no cached server,
        // which keeps the default ConnServEntity.
        val serverStr = sp.getString("cached_server", "")

        serverEntity =
            if (TextUtils.isEmpty(serverStr)) ConnServEntity()
            else {
                // The TypeToken passes the target type to Gson, which rebuilds the entity from the
                // JSON stored under cached_server.
                val type = object : TypeToken<ConnServEntity?>() {}.type
                Gson().fromJson<ConnServEntity>(serverStr, type)
            }

        // The remaining ids are looked up across the activity's view tree, so each one must exist
        // in the inflated layout.
        binding.mainContent.layoutConn.setClickListener(this)
        for (id in listOf(R.id.img_menu, R.id.img_serv, R.id.img_back, R.id.layout_feedback,
                R.id.layout_privacy, R.id.layout_share, R.id.layout_rate))
            findViewById<View>(id).setOnClickListener(this)

        // The presenter must exist before iMainBack is set and the bind starts, because the
        // presenter calls back into this activity.
        mainViewModel = ViewModelProvider(this)[ConnectPresenter::class.java]
        mainViewModel.iMainBack = this

        val connection = mainViewModel.connection
        // The bind runs only when the connection is not marked bound; the flag is set before
        // binding and reset in onDestroy.
        if (!connection.bound) {
            connection.bound = true
            // check throws IllegalStateException if a callback is still attached, so onDestroy
            // must have cleared it before this bind.
            check(connection.callback == null)
            connection.callback = mainViewModel
            // The service mode is fixed to "vpn"
            val serviceClass = when ("vpn") {
                "proxy" -> ProxyService::class.java
                "vpn" -> com.github.shadowsocks.bg.VpnService::class.java
                "transproxy" -> TransproxyService::class.java
                else -> throw UnknownError()
            }
            // BIND_AUTO_CREATE creates the service if it is not running.
            val serviceIntent = Intent(this, serviceClass).setAction("com.github.shadowsocks.SERVICE")
            bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val connection = mainViewModel.connection
        // Teardown order is: unregister the remote callback while the service is still known,
        // unbind, unlink the death recipient, stop listening, then null the references. Each call
        // ignores its typical exception so that one failure does not skip the rest.
        val service = connection.service
        if (service != null && connection.callbackRegistered) {
            try {
                service.unregisterCallback(connection.serviceCallback)
            } catch (ignored: RemoteException) {
            }
        }
        // The flags are reset even when the call above threw.
        connection.callbackRegistered = false
        if (connection.bound) {
            try {
                // unbindService throws IllegalArgumentException when the connection is not
                // registered with the system; that case is ignored.
                unbindService(connection)
            } catch (ignored: IllegalArgumentException) {
            }

        }
        connection.bound = false
        if (connection.linkedToDeath) {
            try {
                // unlinkToDeath throws NoSuchElementException when the recipient was not linked;
                // that case is ignored.
                connection.binder?.unlinkToDeath(connection, 0)
            } catch (ignored: NoSuchElementException) {
            }

        }
        connection.binder = null
        try {
            connection.service?.stopListening(connection.serviceCallback)
        } catch (ignored: RemoteException) {
        }
        connection.service = null
        // Clearing callback is what lets the check in onCreate pass the next time the activity is
        // created with this presenter.
        connection.callback = null
    }

    override fun onResume() {
        super.onResume()
        // 主页回退显示插屏
        // getAndSet consumes the request, so one flag set loads at most one back ad.
        val showBackAd = shouldShowBackAd.getAndSet(false)
        if (showBackAd) {
            AdManager.instance.loadAd(
                VpnApp.getInstance(),
                AdPos.BACK,
                BackAdCallback(mainViewModel),
                true
            )
        }
        //尝试预加载
        val manager = AdManager.instance
        // CONNECT and BACK are cached ahead on every resume, apart from the MAIN decision below.
        manager.ensureCached(AdPos.CONNECT)
        manager.ensureCached(AdPos.BACK)
        // MAIN reloads when forced, when more than 6 * 60 * 1000 = 360000 ms have passed since
        // timeoutMillis (for example 400000 ms), or when started is set. getAndSet runs first, so
        // the force flag is cleared even when another condition alone would have decided.
        if (forceAdRefresh.getAndSet(false)
            || System.currentTimeMillis() - mainViewModel.timeoutMillis > 6 * 60 * 1000 || mainViewModel.started
        ) {
            // Clearing started means that reason triggers only one reload.
            mainViewModel.started = false
            AdManager.instance.loadAd(VpnApp.getInstance(), AdPos.MAIN, MainAdCallback(mainViewModel))
        }
    }

    override fun onConnectionStateChanged(state: BaseService.State) {
        // Core.state is updated on every callback, even when the panel already shows this state.
        Core.state = state

        val connectState = binding.mainContent.layoutConn
        // The server label is needed only while connecting; for other states tempServer stays
        // null.
        val tempServer: ConnServEntity? = if (state === BaseService.State.Connecting) {
            serverEntity
        } else {
            null
        }
        // The panel is redrawn only on a real change, so repeated callbacks with the same state
        // leave it untouched.
        if (connectState.state != state) {
            connectState.state = state
            // The IP row is hidden first and shown again only in the Connected branch.
            connectState.layoutIp.visibility = View.INVISIBLE
            when (state) {

                BaseService.State.Connecting -> {
                    connectState.bgStatus.setImageResource(R.mipmap.bg_connecting)
                    connectState.tvConnect.text =
                        if (tempServer != null && tempServer.isAuto) "Connecting" else "Connecting(" + tempServer?.countryCode +
                            " - " + tempServer?.cityName + ")"

                    connectState.setProgressVisible(true)
                    connectState.animateProgress(true)
                }
                BaseService.State.Connected -> {
                    connectState.bgStatus.setImageResource(R.mipmap.bg_connected)
                    connectState.tvConnect.setText("Connected")
                    connectState.layoutIp.visibility = View.VISIBLE
                    connectState.tvIp.text =
                        "Your IP:" + Core.currentServer()?.ip
                    connectState.setProgressVisible(true)
                    // In this state the progress is set straight to 100 instead of being animated.
                    connectState.progressBar.progress = 100
                }
                BaseService.State.Stopping -> {
                    connectState.bgStatus.setImageResource(R.mipmap.bg_connecting)
                    connectState.tvConnect.text = "Disconnecting"
                    connectState.setProgressVisible(true)
                    connectState.animateProgress(false)
                }
                else -> {
                    // Every state without its own branch shows the Connect label with the progress
                    // hidden.
                    connectState.bgStatus.setImageResource(R.mipmap.bg_disconnect)
                    connectState.tvConnect.text = "Connect"
                    connectState.setProgressVisible(false)
                }
            }
        }
    }


    override fun stopService() = Core.stopService()

    override fun openReport(isConnectState: Boolean) {
        // The report screen opens only when VpnApp.activityCount is above zero, with the connect
        // outcome passed under "is_conn".
        if (VpnApp.getInstance().activityCount > 0) {
            val intent = Intent(this, ReportActivity::class.java)
            intent.putExtra("is_conn", isConnectState)
            startActivity(intent)
        }
    }
}
