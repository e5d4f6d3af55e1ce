/*
 * RemoteConfigManager fills the ad config text in the one shared instance, settings, and readers
 * fetch it through adConfig.
 */
package app.servers

/**
 * The activated settings. adJson is the ad config text, empty until RemoteConfigManager
 * fetchAndActivate has run.
 */
class ServerConfig {
    var adJson = ""

    fun adConfig() = adJson

    companion object {
        val settings = ServerConfig()
    }
}
