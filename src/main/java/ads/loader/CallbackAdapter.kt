/*
 * Adapts a failure callback that takes a message into the waterfall's nullable-ad callback by
 * always passing null.
 */
package ads.loader

import ads.AdController

class CallbackAdapter(private val callback: (AdController?) -> Unit): (String) -> Unit {
    override fun invoke(p1: String) {
        callback(null)
    }
}
