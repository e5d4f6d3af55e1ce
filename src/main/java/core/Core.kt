/*
 * Process-wide VPN helpers. init keeps the Application, and the profile path and store are set
 * separately. Later calls read the current server from that file, start the VPN service, or ask it
 * to stop by broadcast. init, setProfilePath and setProfileStore must run before the calls that
 * use them, because their lateinit fields throw when read unset.
 */
package core

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.bg.VpnService
import java.io.File
import kotlin.reflect.KClass

/**
 * The VPN core: the app, the profile file the chosen server is written to, and the service state
 * as the main screen last saw it.
 */
object Core {
    private lateinit var application: Application
    lateinit var profileFile: File
    private lateinit var profileStore: ProfileStore
    /**
     * Looked up on first use, so it must not be read before init.
     */
    val notificationManager = lazy { application.getSystemService(NotificationManager::class.java) }
    var state = BaseService.State.Idle

    /** configureClass is the screen the app opens on; the core keeps only the app. */
    fun init(app: Application, configureClass: KClass<out Any>) {
        application = app
    }

    fun context(): Context = application

    /** Device-protected storage, readable before the user unlocks the device. */
    fun app(): Context = application.createDeviceProtectedStorageContext()

    fun setProfilePath(file: File) {
        profileFile = file
    }

    fun setProfileStore(store: ProfileStore) {
        profileStore = store
    }

    /** True while a connect or a disconnect is under way. */
    fun isRunning() = state == BaseService.State.Connecting || state == BaseService.State.Stopping

    /**
     * Null when ProfileStore cannot read a complete profile from the file.
     */
    fun currentServer(): ProfileStore.Profile? = profileStore.read(profileFile)

    fun reconnect() {
        application.startService(Intent(application, VpnService::class.java))
    }

    fun stopService() {
        // The package is set on the intent, so the close broadcast reaches only this app's
        // receivers.
        application.sendBroadcast(Intent("com.github.shadowsocks.CLOSE").setPackage(application.packageName))
    }
}
