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
    private fun writeProfile(obj: ConnServEntity) {
        val packageName: String = Core.app().packageName
        val host: String = obj.host
        val port: Int = obj.port
        val countryCode: String = obj.countryCode
        val cityName2: String = obj.cityName
        val cityName: String = obj.cityName
        val method: String = obj.method
        val pwd: String = obj.pwd
        // Locale.ROOT keeps %d output in ASCII digits regardless of device locale.
        val formatted: String = String.format(
            Locale.ROOT,
            "%s&&%s&&%s&&%s&&%d&&%s&&%s&&%s&&%s&&%d&&%d&&%d&&%d&&%d&&%s&&%d&&%d&&%d",
            countryCode,
            cityName2,
            cityName,
            host,
            port,
            pwd,
            method,
            "all",
            "dns.google",
            1,
            1,
            0,
            0,
            0,
            packageName,
            0L,
            0L,
            0L)
        val encodeToString: String =
            Base64.encodeToString(
                formatted.toByteArray(Charsets.UTF_8),
                Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
        // Overwrites any previous profile; only the last chosen server is kept.
        Core.profileFile.writeText(encodeToString)
    }

    fun connect(arrayList: ArrayList<ConnServEntity>?, callback: (Boolean) -> Unit) {
        // No profile is written when there is nothing to choose from.
        if (arrayList == null || arrayList.isEmpty()) {
            callback.invoke(false)
        } else {
            val value = ServerCache.instance
            // Prefers servers whose country code is in the given list, else any server.
            val onServers: (ArrayList<String>?) -> Unit = { servers ->
                if (servers == null || servers.isEmpty()) {
                    // Index is always valid because arrayList is non-empty here.
                    val obj: ConnServEntity = arrayList.get(Random().nextInt(arrayList.size))
                    writeProfile(obj)
                    callback.invoke(true)
                } else {
                    val arrayList2: ArrayList<ConnServEntity> = ArrayList()
                    for (entity in arrayList) {
                        if (servers.contains(entity.countryCode))
                            arrayList2.add(entity)
                    }
                    // No server matched the preferred codes, so fall back to the whole list.
                    if (arrayList2.isEmpty()) {
                        val obj2: ConnServEntity =
                            arrayList.get(Random().nextInt(arrayList.size))
                        writeProfile(obj2)
                    } else {
                        val nextInt: Int = Random().nextInt(arrayList2.size)
                        val obj3: ConnServEntity = arrayList2.get(nextInt)
                        writeProfile(obj3)
                    }
                    callback.invoke(true)
                }
            }

            // Returning here leaves connect; the inline synchronized block releases the lock
            // first.
            synchronized(value.servers) {
                if (!value.servers.isEmpty()) {
                    onServers.invoke(value.servers)
                    return
                }
            }
            // Re-arms the flag so either the delayed fetch or the direct path may deliver.
            value.fetched.set(false)
            GlobalScope.launch { delayedFetch(4000L, value, onServers) }
            val arrayList3: ArrayList<String> = ArrayList()
            if (!arrayList3.isEmpty()) {
                synchronized(value.servers) {
                    value.servers.clear()
                    value.servers.addAll(arrayList3)
                    if (!value.fetched.getAndSet(true)) {
                        onServers.invoke(arrayList3)
                    }
                }
            } else if (!value.fetched.getAndSet(true)) {
                // A null list makes onServers pick from the whole server list.
                onServers.invoke(null)
            }
        }
    }
}
