package app.profile

import kotlinx.coroutines.delay

/**
 * Waits [delayTime] ms and then hands the cached servers to [callback],
 * unless another path has already marked the cache as fetched.
 */
suspend fun delayedFetch(delayTime: Long, value: ServerCache, callback: (ArrayList<String>) -> Unit) {
    delay(delayTime)
    // getAndSet lets only one path deliver, even when the direct path races this one.
    if (!value.fetched.getAndSet(true)) {
        synchronized(value.servers) {
            // The callback runs while holding the list lock, so it sees a stable list.
            callback.invoke(value.servers)
        }
    }
}
