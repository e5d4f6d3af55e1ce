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
        // Locale.ROOT keeps %d output in ASCII digits regardless of device locale.
        val formatted: String = String.format(
            Locale.ROOT,
            "%s&&%s&&%s&&%s&&%d&&%s&&%s&&%s&&%s&&%d&&%d&&%d&&%d&&%d&&%s&&%d&&%d&&%d",
            obj.countryCode,
            obj.cityName,
            obj.cityName,
            obj.host,
            obj.port,
            obj.pwd,
            obj.method,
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
                    writeProfile(arrayList[Random().nextInt(arrayList.size)])
                    callback.invoke(true)
                } else {
                    val arrayList2: ArrayList<ConnServEntity> = ArrayList()
                    for (entity in arrayList) {
                        if (servers.contains(entity.countryCode))
                            arrayList2.add(entity)
                    }
                    // No server matched the preferred codes, so fall back to the whole list.
                    if (arrayList2.isEmpty()) {
                        writeProfile(arrayList[Random().nextInt(arrayList.size)])
                    } else {
                        writeProfile(arrayList2[Random().nextInt(arrayList2.size)])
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
