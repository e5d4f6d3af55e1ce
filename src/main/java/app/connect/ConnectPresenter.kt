/*
 * Runs the connect and disconnect flows, reporting each VPN state through MainCallback and showing
 * a connect interstitial before moving on. Connecting probes the server within ten seconds, then
 * shows the ad. The ad's close, or a failed show, leads through handleBack to stopAndReturn or to
 * the report. Disconnecting waits up to eight seconds for the ad, shows it, then stops the
 * service. The coroutines and the ad listener share connecting, pingOk, connectAd and waitingForAd
 * on MainScope's main dispatcher.
 */
package app.connect

import ads.loader.AdManager
import ads.loader.AdsListener
import ads.AdController
import ads.AdWrapper
import ads.InterstitialAd
import android.content.Intent
import android.os.DeadObjectException
import androidx.lifecycle.ViewModel
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService
import com.tools.free.fast.VpnApp
import com.tools.free.fast.data.body.ConnServEntity
import com.tools.free.fast.ferrari.AdPos
import core.Core
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import app.profile.ProfileManager
import app.servers.ServerListLoader

class ConnectPresenter : ViewModel(), ShadowsocksConnection.Callback, CoroutineScope by MainScope() {

    val connection = ShadowsocksConnection()
    /**
     * Must be assigned before connect or any service callback runs, since every state report and
     * navigation goes through it.
     */
    lateinit var iMainBack: MainCallback
    var connecting = false
    var started = false
    var connectAd: AdController? = null
    var pendingAd: AdWrapper? = null
    private var waitingForAd = false
    override fun onCleared() = cancel()
    private val adListener = object : AdsListener {
        override fun onAdClosed() { handleBack() }
        override fun onAdLoaded(ad: AdController) {
            if (ad is InterstitialAd) {
                // With no activity counted, the ad is cached for later instead of being held for
                // display.
                if (VpnApp.getInstance().activityCount <= 0) AdManager.addToCache(AdPos.CONNECT, ad)
                else {
                    connectAd = ad
                    // Once the flow has passed its show step, a late ad is also put back in the
                    // cache.
                    if (waitingForAd) AdManager.addToCache(AdPos.CONNECT, ad)
                }
            }
        }
    }
    private fun prepareAd() {
        if (connectAd == null) {
            // Falls back to a cached ad and routes it through onAdLoaded, so it is stored the same
            // way as a fresh one.
            AdManager.pollFromCache(AdPos.CONNECT)?.run {
                bindListener(adListener)
                adListener.onAdLoaded(this)
            }
        }
    }
    private fun handleBack() {
        // connecting separates the connect flow, which goes to stopAndReturn, from the disconnect
        // flow, which opens the report with false.
        if (connecting) stopAndReturn()
        else iMainBack.openReport(false)
    }
    private fun resetAd() {
        connectAd = null
        waitingForAd = false
        AdManager.loadAd(VpnApp.getInstance(), AdPos.CONNECT, adListener)
    }

    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) = updateState(state)
    override fun onServiceConnected(service: IShadowsocksService) {
        val state = try {
            // The service reports its state as an ordinal. A DeadObjectException means the remote
            // process is gone, so Idle is shown.
            BaseService.State.values()[service.state]
        } catch (_: DeadObjectException) { BaseService.State.Idle }
        updateState(state)
    }

    var timeoutMillis: Long = 0
    var pingOk = false
    fun stopAndReturn() {
        // A successful probe goes to the report. Otherwise the service is stopped and Stopped is
        // shown.
        if (pingOk) iMainBack.openReport(true)
        else {
            iMainBack.stopService()
            updateState(BaseService.State.Stopped)
        }
    }
    fun connect(server: ConnServEntity) {
        AdManager.ensureCached(AdPos.RESULT)
        if (Core.state == BaseService.State.Connected) {
            connecting = false
            updateState(BaseService.State.Stopping)
            launch {
                resetAd()
                // With i starting at 2, the loop runs at most six times, so the wait is 2 s plus
                // up to 6 s.
                var i = 2
                delay(2000)
                // give the connect ad up to six more seconds to load
                while (connectAd == null && i++ < 8) delay(1000)
                // When the host is paused, the ad is saved for later and the real state is read
                // back from the service.
                if (iMainBack.getContext().isPaused) {
                    if (connectAd != null) AdManager.addToCache(AdPos.CONNECT, connectAd!!)
                    connection.service?.apply { onServiceConnected(this) }
                    return@launch
                }
                prepareAd()
                if (connectAd is InterstitialAd) {
                    // If the ad cannot be shown, handleBack runs now. Otherwise onAdClosed calls
                    // it later.
                    if (!((connectAd as InterstitialAd).show(iMainBack.getContext()))) handleBack()
                } else handleBack()
                waitingForAd = true
                Core.stopService()
            }
            return
        }
        connecting = true
        updateState(BaseService.State.Connecting)
        launch {
            resetAd()
            pingOk = false
            var startTime = System.nanoTime() / 1_000_000L
            var timoutMillis = 10000L
            delay(1800)
            val serverCheck = async { probeWithTimeout(timoutMillis, server) }
            val isStable = async(Dispatchers.Main) { delayedCheck() }
            if (serverCheck.await()) isStable.await()
            // keep the connecting state visible for at least the timeout
            val diff = System.nanoTime() / 1_000_000L - startTime
            // startTime is taken before the 1800 ms delay, so that delay counts toward the limit.
            // For example, a probe ending at 4000 ms leads to 6000 ms more waiting.
            if (diff < timoutMillis) delay(timoutMillis - diff)
            if (iMainBack.getContext().isPaused) {
                if (connectAd != null) AdManager.addToCache(AdPos.CONNECT, connectAd!!)
                connection.service?.apply { onServiceConnected(this) }
                return@launch
            }
            prepareAd()
            waitingForAd = true
            if (connectAd is InterstitialAd) {
                if (!((connectAd as InterstitialAd).show(iMainBack.getContext()))) stopAndReturn()
            } else stopAndReturn()
            // A successful probe restarts the service after the ad step.
            if (pingOk) Core.reconnect()
        }
    }

    private suspend fun probeWithTimeout(timeout: Long, server: ConnServEntity) =
            withTimeoutOrNull(timeout) {
                // Both callbacks check isActive, so a result arriving after the timeout is dropped
                // rather than resuming a cancelled continuation.
                pingOk = suspendCancellableCoroutine { cont: CancellableContinuation<Boolean> ->
                    if (server.isAuto) ServerListLoader.instance.fetchServers(CheckListThenResume(cont), 7000L)
                    else ProfileManager.connect(arrayListOf(server), ResumeWithBoolean(cont))
                }
                // On timeout the block yields null, so the probe counts as false and pingOk keeps
                // the false set at the start.
                pingOk
            } ?: false
    private suspend fun delayedCheck() : Boolean =
            withTimeoutOrNull(3000) { true } ?: false
    fun updateState(state: BaseService.State) = iMainBack.onConnectionStateChanged(state)
}
