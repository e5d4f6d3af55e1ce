/*
 * The main screen implements this interface, and the connect flow drives that screen only through
 * these calls. showNativeAd accepts null to show the placeholder.
 */
package app.connect

import ads.AdWrapper
import base.BaseActivity
import com.github.shadowsocks.bg.BaseService

/** What the connect flow asks of the main screen. */
interface MainCallback {
    fun getContext(): BaseActivity<*>
    fun showNativeAd(adWrapper: AdWrapper?)
    fun showConnectError()
    fun onConnectionStateChanged(state: BaseService.State)
    fun openReport(isConnectState: Boolean)
    fun stopService()
}
