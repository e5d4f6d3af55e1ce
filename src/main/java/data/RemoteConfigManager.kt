/*
 * Fills ServerConfig.settings from the bundled asset on the caller's thread, through the single
 * shared instance.
 */
package data

import app.servers.ServerConfig
import com.tools.free.fast.VpnApp

/**
 * The config ships with the app as assets/ad_config.json; fetching reads it into
 * ServerConfig.settings, synchronously, then calls onComplete.
 */
class RemoteConfigManager {
    fun fetchAndActivate(onComplete: () -> Unit) {
        ServerConfig.settings.adJson =
            VpnApp.getInstance().assets.open("ad_config.json").bufferedReader().use { it.readText() }
        // When the asset cannot be opened, the exception goes to the caller and onComplete never
        // runs.
        onComplete()
    }

    companion object {
        val instance = RemoteConfigManager()
    }
}
