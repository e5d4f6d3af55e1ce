/*
 * Sorts a non-empty server list in place by country code, then passes that same list to the
 * listener.
 */
package app.profile

import com.tools.free.fast.data.body.ConnServEntity
import java.util.ArrayList

class ServerListSorter(private val listener: ServerListCallback) : Function1<ArrayList<ConnServEntity>?, Unit> {

    override fun invoke(servers: ArrayList<ConnServEntity>?) {
        // Null or empty lists are dropped without notifying the listener.
        if (servers.isNullOrEmpty()) return

        servers.sortWith(CountryCodeComparator())
        listener.onServersLoaded(servers)
    }
}
