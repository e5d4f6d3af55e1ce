/*
 * Holds one process-wide list of country codes and a flag marking it as delivered.
 */
package app.profile

import java.util.concurrent.atomic.AtomicBoolean

class ServerCache {
    val servers: ArrayList<String> = ArrayList()
    val fetched: AtomicBoolean = AtomicBoolean(false)

    companion object {
        val instance: ServerCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServerCache() }
    }
}
