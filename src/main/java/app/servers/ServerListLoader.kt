/*
 * Supplies a list of connection servers to a callback. It prefers a cached list, then a remote
 * Firestore document, and falls back to a built-in Base64 JSON list when the remote fetch has not
 * succeeded within a timeout. fetchServers hands off to fetchServersFromFirestore when nothing is
 * cached. That method races a delayed fallback coroutine against a Firestore listener, and a
 * shared AtomicBoolean lets only the first of them to claim it deliver a result. Both paths
 * flatten each country's cities into one ConnServEntity per city, and every callback is posted
 * through the class's MainScope on the main dispatcher.
 */
package app.servers

import android.annotation.SuppressLint
import android.util.Base64
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tools.free.fast.data.body.ConnServEntity
import com.tools.free.fast.data.body.ServEntity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("LogNotTimber")
class ServerListLoader : CoroutineScope {
    companion object {
        val instance: ServerListLoader = ServerListLoader()

        // 只执行一次：用已有的或内置的服务器列表回调action
        internal fun loadOnce(
            onceUnit: AtomicBoolean,
            loader: ServerListLoader,
            action: (ArrayList<ConnServEntity>?) -> Unit
        ) {
            // getAndSet returns the previous value, so only the first caller holding a given flag
            // gets past here; any later call with the same flag returns without invoking action.
            if (onceUnit.getAndSet(true)) {
                return
            }
            // A non-empty cached list is passed through as is; null and empty are both treated as
            // missing.
            var s = loader.servers
            if (s == null || s.isEmpty()) {
                s = ArrayList()
                val decoded = Base64.decode(loader.encodedServers, Base64.NO_WRAP)
                // The decoded bytes become a String in the platform default charset before being
                // parsed.
                val str = String(decoded)
                val e = loader.parseServers(str)
                e?.also {
                    it.list?.also {
                        for (c in it) {
                            // A country whose city list is null adds nothing. A country with 2
                            // cities adds 2 entries, each carrying the country's code and name
                            // plus that city's name, ip, port, pwd and method.
                            val cards = c.citys ?: continue
                            for (ca in cards) {
                                s.add(
                                    ConnServEntity(
                                        false, c.cCode, c.cName, ca.cName,
                                        ca.ip, ca.port, ca.pwd, ca.method
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // The callback always runs on the main dispatcher, even when the list or the parse
            // result is null.
            loader.launch(Dispatchers.Main) {
                action.invoke(s)
            }
        }
    }

    /**
     * The subclass captures ServEntity as a Type object that Gson can read through TypeToken.
     */
    class ServerListType : TypeToken<ServEntity>()

    /**
     * Every launch in this class uses this scope's context, so coroutines default to the main
     * dispatcher.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val encodedServers =
        "eyJwdHIiOiIiLCJhZGVuYWJsZSI6dHJ1ZSwiY29udGVudCI6W3siY2MiOiJKUCIsInNuIjoiSmFwYW4iLCJjaSI6W3siYyI6IlRva3lvIiwiaSI6IjE4NS4xNjAuMjYuMTIwIiwicCI6ODA4MiwidyI6ImFic1l6c0tvcHl6aGJvdmwiLCJtIjoiY2hhY2hhMjAtaWV0Zi1wb2x5MTMwNSIsInZhbGlkIjp0cnVlfV19LHsiY2MiOiJDQSIsInNuIjoiQ2FuYWRhIiwiY2kiOlt7ImMiOiJUb3JvbnRvIiwiaSI6IjEzNC4xOTUuMTk2LjEwNSIsInAiOjgwODIsInciOiJhYnNZenNLb3B5emhib3ZsIiwibSI6ImNoYWNoYTIwLWlldGYtcG9seTEzMDUiLCJ2YWxpZCI6dHJ1ZX1dfSx7ImNjIjoiSEsiLCJzbiI6IkhvbmdLb25nIiwiY2kiOlt7ImMiOiJIb25nS29uZyIsImkiOiIyLjU2LjE0OS4xMTciLCJwIjo4MDgyLCJ3IjoiYWJzWXpzS29weXpoYm92bCIsIm0iOiJjaGFjaGEyMC1pZXRmLXBvbHkxMzA1IiwidmFsaWQiOnRydWV9XX0seyJjYyI6IlVTIiwic24iOiJVbml0ZWQgU3RhdGVzIiwiY2kiOlt7ImMiOiJDaGljYWdvIiwiaSI6IjE2Mi4yNTEuNjAuNjMiLCJwIjo4MDgyLCJ3IjoiYWJzWXpzS29weXpoYm92bCIsIm0iOiJjaGFjaGEyMC1pZXRmLXBvbHkxMzA1IiwidmFsaWQiOnRydWV9XX1dfQ=="

    private var servers: ArrayList<ConnServEntity>? = null

    fun fetchServers(
        action: (ArrayList<ConnServEntity>?) -> Unit,
        delayTime: Long
    ): Unit {
        val s = servers
        // A cached empty list still triggers a remote fetch.
        if (s == null || s.isEmpty()) {
            return fetchServersFromFirestore(action, delayTime)
        }
        launch(Dispatchers.Main) {
            action.invoke(servers)
        }
    }

    //从Firestore取服务器列表
    @SuppressLint("LogNotTimber")
    private fun fetchServersFromFirestore(
        action: (ArrayList<ConnServEntity>?) -> Unit,
        delayTime: Long
    ): Unit {
        //超过delayTime就超时
        //若超时还未取到服务器列表，则使用硬编码的兜底
        val onceUnit = AtomicBoolean(false)
        // With delayTime 3000, a successful Firestore reply at 1200 ms claims the flag first, so
        // this fallback finds it set at 3000 ms and does nothing.
        launch {
            delay(delayTime)
            loadOnce(onceUnit, this@ServerListLoader, action)
        }

        // true：从Firestore获取；false：直接使用兜底列表
        val fetchRemote: (Boolean) -> Unit = { fromFirestore ->
            if (!fromFirestore) {
                // Only fetchRemote(true) is called below, so this branch does not run from the
                // shown code.
                loadOnce(onceUnit, this, action)
            } else {
                val firestore = FirebaseFirestore.getInstance()

                firestore.collection("users").document("init_config").get()
                    .addOnCompleteListener { task ->
                        // A failed get leaves the list to the timeout's built-in fallback.
                        if (!task.isSuccessful || onceUnit.getAndSet(true)) { //已经执行了action了，就不要再执行了
                            return@addOnCompleteListener
                        }
                        if (task.isSuccessful) {
                            // When "serv" is missing or not a String, parseServers returns null
                            // and action receives null. The flag is already claimed at that point,
                            // so the fallback does not run afterwards.
                            val s = task.result?.get("serv") as? String
                            val servers = parseServers(s)
                            val list: ArrayList<ConnServEntity>? = servers?.run {
                                val list = ArrayList<ConnServEntity>()
                                this.list?.forEach { s ->
                                    val dis = s.citys
                                    dis?.forEach { c ->
                                        list.add(
                                            ConnServEntity(
                                                false, s.cCode, s.cName, c.cName,
                                                c.ip, c.port, c.pwd, c.method
                                            )
                                        )
                                    }
                                }
                                list
                            }

                            // The list is posted to the main dispatcher whichever thread delivered
                            // the listener.
                            launch(Dispatchers.Main) {
                                action.invoke(list)
                            }
                        }
                    }
            }
        }
        fetchRemote(true)
    }

    internal fun parseServers(s: String?): ServEntity? {
        // Malformed JSON makes Gson throw; the catch turns that into a null result so callers only
        // check for null.
        return try {
            val t = ServerListType().type
            Gson().fromJson<ServEntity?>(s, t)
        } catch (e: Exception) {
            null
        }
    }
}
