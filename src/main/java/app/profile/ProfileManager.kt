/*
 * Picks one server from a list, writes it to the profile file, and reports success through a
 * callback. connect builds a handler that picks at random among servers whose country code is in a
 * code list, or among all servers if none match. The code list comes from the shared ServerCache.
 * If the cache is empty, a delayed coroutine and the code below race to run the handler. Whichever
 * flips the cache's fetched flag first through getAndSet runs it.
 */
package app.profile

import android.util.Base64
import core.Core
import com.tools.free.fast.data.body.ConnServEntity
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ProfileManager {
    /**
     * Writes the server as a base64-encoded, "&&"-separated profile line to the profile file.
     */
    private fun writeProfile(server: ConnServEntity) {
        // The fields are country code, city name twice, host, port, password and method, then
        // fixed values, the package name and three zero longs.
        val formatted: String = String.format(
            Locale.ROOT,
            "%s&&%s&&%s&&%s&&%d&&%s&&%s&&%s&&%s&&%d&&%d&&%d&&%d&&%d&&%s&&%d&&%d&&%d",
            server.countryCode,
            server.cityName,
            server.cityName,
            server.host,
            server.port,
            server.pwd,
            server.method,
            "all",
            "dns.google",
            1,
            1,
            0,
            0,
            0,
            Core.app().packageName,
            0L,
            0L,
            0L)
        // A URL-safe alphabet with no padding or line wrapping keeps the encoded profile on one
        // line.
        val encoded: String =
            Base64.encodeToString(
                formatted.toByteArray(Charsets.UTF_8),
                Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
        // writeText replaces the file, so only the latest chosen server's profile remains.
        Core.profileFile.writeText(encoded)
    }

    fun connect(servers: ArrayList<ConnServEntity>?, callback: (Boolean) -> Unit) {
        // A null or empty list reports false without touching the cache or the profile file.
        if (servers == null || servers.isEmpty()) {
            callback.invoke(false)
        } else {
            val cache = ServerCache.instance
            // Prefers servers whose country code is in the given list, else any server.
            val onServers: (ArrayList<String>?) -> Unit = { countryCodes ->
                if (countryCodes == null || countryCodes.isEmpty()) {
                    // Index is always valid because servers is non-empty here.
                    writeProfile(servers[Random().nextInt(servers.size)])
                    callback.invoke(true)
                } else {
                    // For example, with servers US, DE, US and codes [DE], only DE is kept. With
                    // codes [FR], nothing matches and any of the three may be picked.
                    val preferred: ArrayList<ConnServEntity> = ArrayList()
                    for (entity in servers) {
                        if (countryCodes.contains(entity.countryCode))
                            preferred.add(entity)
                    }
                    if (preferred.isEmpty()) {
                        writeProfile(servers[Random().nextInt(servers.size)])
                    } else {
                        writeProfile(preferred[Random().nextInt(preferred.size)])
                    }
                    callback.invoke(true)
                }
            }

            // This locks the same monitor delayedFetch uses. The return leaves connect once the
            // cached codes have been handled.
            synchronized(cache.servers) {
                if (!cache.servers.isEmpty()) {
                    onServers.invoke(cache.servers)
                    return
                }
            }
            // Resetting the flag lets exactly one of the delayed coroutine and the lines below
            // claim the handler.
            cache.fetched.set(false)
            GlobalScope.launch { delayedFetch(4000L, cache, onServers) }
            val fetchedCodes: ArrayList<String> = ArrayList()
            if (!fetchedCodes.isEmpty()) {
                synchronized(cache.servers) {
                    cache.servers.clear()
                    cache.servers.addAll(fetchedCodes)
                    if (!cache.fetched.getAndSet(true)) {
                        onServers.invoke(fetchedCodes)
                    }
                }
            } else if (!cache.fetched.getAndSet(true)) {
                // A null list makes the handler choose from all servers.
                onServers.invoke(null)
            }
        }
    }
}
