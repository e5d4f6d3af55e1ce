/*
 * Loads ads for each placement through a weighted waterfall of unit configurations and keeps a
 * per-placement cache of loaded controllers. loadAd serves a cached controller first; otherwise it
 * parses the placement settings from the server configuration into configs, copies that
 * placement's handler list and starts loadNextConfig on the main scope. loadNextConfig takes the
 * head handler and issues a request by its type, and every result comes back through showOrLoad,
 * which either delivers the ad or continues with the remaining handlers until none are left.
 * loadingFlags marks placements with a waterfall in flight, so that ensureCached can skip
 * duplicate background loads.
 */
package ads.loader

import admob.AdQuery
import admob.NativeAdLoader
import admob.interstitial.InterstitialLoader
import android.content.Context
import android.os.RemoteException
import ads.AdController
import ads.InterstitialAdWrapper
import ads.NativeAdWrapper
import ads.OpenAdWrapper
import ads.adapter.AdLogger
import app.servers.ServerConfig
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.an
import com.google.android.gms.internal.ads.bq
import com.google.android.gms.internal.ads.cq
import com.google.android.gms.internal.ads.dn
import com.google.android.gms.internal.ads.do_
import com.google.android.gms.internal.ads.gm
import com.google.android.gms.internal.ads.`in`
import com.google.android.gms.internal.ads.k00
import com.google.android.gms.internal.ads.lt
import com.google.android.gms.internal.ads.oh
import com.google.android.gms.internal.ads.om
import com.google.android.gms.internal.ads.pm
import com.google.android.gms.internal.ads.rp
import com.google.android.gms.internal.ads.sp
import com.google.android.gms.internal.ads.vm
import com.google.android.gms.internal.ads.w20
import com.google.android.gms.internal.ads.zn
import com.tools.free.fast.VpnApp
import com.tools.free.fast.ferrari.AdPos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import v4.NativeLoadedListener
import java.util.Collections
import java.util.Comparator
import org.json.JSONArray
import org.json.JSONObject

object AdManager: AdLoaderBase(), CoroutineScope by MainScope() {
    val instance get() = this
    /**
     * Keyed by placement string. Each list is re-sorted by descending handler weight on every
     * insert, so pollFromCache always returns the heaviest cached ad.
     */
    val adCache = HashMap<String, ArrayList<AdController>>()
    /**
     * A placement counts as loading while it has a non-empty entry here; setLoading only ever
     * stores "yes" or removes the key.
     */
    val loadingFlags = HashMap<String, String>()

    /**
     * Callback target for every waterfall step. A non-null ad ends the waterfall and clears the
     * loading flag. A null ad moves on to the handlers left in cfgIds, which loadNextConfig has
     * already shortened.
     */
    fun showOrLoad(adsListener:AdsListener, adPos: AdPos, context: Context, cfgIds: ArrayList<AdHandler>, ad : AdController?) {
        if (ad != null) {
            ad.bindListener(adsListener)
            adsListener.onAdLoaded(ad)
            setLoading(adPos, false)
        } else {
            loadNextConfig(context, adPos, cfgIds, adsListener)
        }
    }

    /**
     * With justFromCache the listener gets "noCache" and no request is made. With forceReload
     * false, the call returns without notifying the listener if the placement is already loading.
     */
    fun loadAd(context: Context, adPos: AdPos, adsListener: AdsListener, justFromCache: Boolean = false, forceReload:Boolean = true) {
        val cachedAd = pollFromCache(adPos)
        if (cachedAd != null) {
            cachedAd.bindListener(adsListener)
            adsListener.onAdLoaded(cachedAd)
        } else if (justFromCache) {
            adsListener.onAdFailed("noCache")
        } else {
            if (!forceReload) {
                synchronized(loadingFlags) {
                    val v = loadingFlags[adPos.pos]
                    if (v != null && v.isNotEmpty()) return
                }
            }

            // Configuration is parsed lazily on the first miss. One parse fills all five
            // placements, so later misses for other placements find their groups already present.
            val group = configs[adPos.pos]
            if (group == null || group.configIds.isNullOrEmpty()) {
                synchronized(this) {
                    val configStr = ServerConfig.settings.adConfig()
                    // If the JSON is malformed, placements parsed before the failure keep their
                    // groups and the rest stay absent, which leads to "noConfig" below.
                    try {
                        val configJson = JSONObject(configStr)
                        val ptsMain: JSONArray? = configJson.optJSONObject(AdPos.MAIN.pos)?.optJSONArray("ids")
                        parseConfigIds(AdPos.MAIN, ptsMain)

                        val ptsOpen: JSONArray? = configJson.optJSONObject(AdPos.OPEN.pos)?.optJSONArray("ids")
                        parseConfigIds(AdPos.OPEN, ptsOpen)

                        val ptsConnect: JSONArray? = configJson.optJSONObject(AdPos.CONNECT.pos)?.optJSONArray("ids")
                        parseConfigIds(AdPos.CONNECT, ptsConnect)

                        val ptsResult: JSONArray? = configJson.optJSONObject(AdPos.RESULT.pos)?.optJSONArray("ids")
                        parseConfigIds(AdPos.RESULT, ptsResult)

                        val ptsBack: JSONArray? = configJson.optJSONObject(AdPos.BACK.pos)?.optJSONArray("ids")
                        parseConfigIds(AdPos.BACK, ptsBack)
                    } catch (ignore: Exception) {

                    }
                }
            }

            val newGroup = configs[adPos.pos]
            if (newGroup == null || newGroup.configIds.isNullOrEmpty()) {
                adsListener.onAdFailed("noConfig")
            } else {
                // A copy is needed because loadNextConfig removes entries as it goes; passing the
                // stored list would empty the configuration for later loads.
                val configIds = ArrayList<AdHandler>()
                configIds.addAll(newGroup.configIds!!)
                setLoading(adPos, true)
                // Runs on the main scope, so on this path loadAd returns before any listener
                // callback fires.
                launch {
                    loadNextConfig(context.applicationContext, adPos, configIds, adsListener)
                }
            }
        }
    }

    /**
     * Entries that are not objects are skipped, and missing fields fall back to an empty string or
     * 0. A null array leaves any existing group in place, while an empty array stores an empty
     * group, which loadAd treats as unconfigured.
     */
    fun parseConfigIds(pos: AdPos, ids: JSONArray?) {
        if(ids == null) return
        val configIds = ArrayList<AdHandler>()
        for(i in 0 until ids.length()) {
            val cfgId = ids.optJSONObject(i)
            if(cfgId != null) {
                val id = cfgId.optString("id")
                val type = cfgId.optString("tp")
                val weight = cfgId.optInt("wi")
                configIds.add(AdHandler(id, type, weight))
            }
        }

        // Highest weight first
        if(configIds.size > 1) {
            // Negating the weights sorts them in descending order; for example, 1, 5, 3 becomes 5,
            // 3, 1. The sort is stable, so equal weights keep their JSON order.
            configIds.sortWith(Comparator { o1, o2 ->
                return@Comparator compareValues(o1.weight * -1, o2.weight * -1)
            })
        }

        configs[pos.pos] = ConfigGroup(pos, configIds)
    }
    
    @Synchronized
    fun addToCache(adPos: AdPos, ad: AdController) {
        var adList = adCache[adPos.pos]
        if(adList == null) {
            adList = ArrayList()
            adCache[adPos.pos] = adList
        }
        adList.add(ad)
        Collections.sort(adList, weightComparator)
    }

    @Synchronized
    fun pollFromCache(adPos: AdPos): AdController? {
        val adList = adCache[adPos.pos]
        if(adList.isNullOrEmpty()) return null
        // Removing the ad means each cached ad is handed out only once.
        return adList.removeAt(0)
    }

    /**
     * Refills the cache only when it is empty. Passing forceReload false avoids starting a second
     * waterfall while one is in flight, and only successful loads are added.
     */
    fun ensureCached(adPos: AdPos) {
        synchronized(this) {
            val c = adCache[adPos.pos]
            if(c != null && c.isNotEmpty()) return
        }

        loadAd(VpnApp.getInstance(), adPos, object : AdsListener {
            override fun onAdLoaded(ad: AdController) {
                AdManager.addToCache(adPos, ad)
            }
        }, false, forceReload = false)
    }

    fun setLoading(adPos: AdPos, loading: Boolean) {
        if(loading) {
            loadingFlags[adPos.pos] = "yes"
        } else {
            loadingFlags.remove(adPos.pos)
        }
    }

    /**
     * An empty list clears the loading flag and reports "Request All Done". This is the single
     * exhaustion point for all three request types.
     */
    fun loadNextConfig(context: Context, adPos: AdPos, cfgIds: ArrayList<AdHandler>, adsListener: AdsListener){
        if(cfgIds.isEmpty()) {
            setLoading(adPos, false)
            adsListener.onAdFailed("Request All Done")
            return
        }

        // cfgIds is the same list the callbacks below capture, so any retry continues from the
        // shortened list.
        val cfgIdObj = cfgIds.removeAt(0)
        when (cfgIdObj.type) {
            "open" -> {
                val application = context.applicationContext
                val adUnitId = cfgIdObj.id
                val cb = { ad: AdController? ->
                    showOrLoad(adsListener, adPos, context, cfgIds, ad)
                }
                val finalAdCtrl = OpenAdWrapper(adPos, cfgIdObj)
                val openAdListener = OpenAdListener(cb, finalAdCtrl)

                val builder = rp()
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                val adRequest = sp(builder)

                Preconditions.checkNotNull(application, "Context cannot be null.")
                Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.")
                val alock = k00()
                try {
                    val adSize = pm.B()
                    val clientApi = `in`.f.b
                    // Obtain the remote app-open ad manager and start the request on it
                    val remoteAd = an(clientApi, application, adSize, adUnitId, alock, 1).d(application, false) as do_?
                    val openOptions = vm(1)
                    // A null result counts as a failed step and advances the waterfall
                    // immediately.
                    if (remoteAd != null) {
                        remoteAd.F3(openOptions)
                        remoteAd.i4(oh(openAdListener, adUnitId))
                        remoteAd.A3(om.a.a(application, adRequest))
                    } else cb(null)

                } catch (e: RemoteException) {
                    // A remote failure also advances to the next handler rather than ending the
                    // load.
                    AdLogger.logError("#007 Could not call remote method.", e)
                    cb(null)
                }
            }
            "interstitial" -> {
                val cb = { ad: AdController? ->
                    showOrLoad(adsListener, adPos, context, cfgIds, ad)
                }
                val finalAdCtrl = InterstitialAdWrapper(adPos, cfgIdObj)
                val adRequest = AdQuery.Builder()
                val adUnitId = cfgIdObj.id
                val adListener = InterstitialAdListener(finalAdCtrl, cb)
                InterstitialLoader.load(context, adUnitId, AdQuery(adRequest), adListener)
            }
            "native" -> {
                val cb = { ad: AdController? ->
                    showOrLoad(adsListener, adPos, context, cfgIds, ad)
                }
                val finalAdCtrl = NativeAdWrapper(adPos, cfgIdObj)
                // CallbackAdapter drops the failure message and passes null, so a failed native
                // load continues the waterfall.
                finalAdCtrl.onLoadFailed = CallbackAdapter(cb)
                val unitId = cfgIdObj.id

                Preconditions.checkNotNull(context, "context cannot be null")
                val clientApi = `in`.f.b
                val alock = k00()
                val remoteLoader: zn = dn(clientApi, context, unitId, alock).d(context, false) as zn
                // Failures in these setup calls are only logged, and the request below is still
                // attempted.
                try {
                    remoteLoader.V3(w20(NativeLoadedListener(finalAdCtrl, cb)))
                } catch (e: RemoteException) {
                    AdLogger.logAtPriority(5)
                }

                val adListener = finalAdCtrl.adListener
                try {
                    remoteLoader.v4(gm(adListener))
                } catch (e: RemoteException) {
                    AdLogger.logAtPriority(5)
                }

                try {
                    remoteLoader.p3(
                        lt(
                            4,
                            false,
                            -1,
                            false,
                            0,
                            null,
                            false,
                            0
                        )
                    )
                } catch (e: RemoteException) {
                    AdLogger.logAtPriority(5)
                }

                val adLoader =
                    try {
                        NativeAdLoader(
                            context,
                            remoteLoader.zze(),
                            om.a
                        )
                    } catch (e: RemoteException) {
                        // When the loader cannot be obtained, a loader built from a new cq
                        // instance is used instead, so the request call below still has a target.
                        AdLogger.logAtPriority(6)

                        val fallback = cq()
                        NativeAdLoader(context, bq(fallback), om.a)
                    }

                val builder = rp()
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                val adRequest = sp(builder)
                try {
                    adLoader.loader.u1(adLoader.requestMapper.a(adLoader.context, adRequest))
                } catch (e: RemoteException) {
                    // Only a failure of the request call itself advances the waterfall from here;
                    // later outcomes arrive through the listeners registered above.
                    AdLogger.logAtPriority(6)
                    cb(null)
                }
            }
            else -> {
                // An unknown type is skipped synchronously. The recursion depth is bounded by the
                // number of handlers left.
                loadNextConfig(context, adPos, cfgIds, adsListener)
            }
        }
    }

    // Highest weight first
    val weightComparator = object : java.util.Comparator<AdController> {
        // If either side is null, the pair counts as equal.
        override fun compare(o1 : AdController?, o2 : AdController?): Int {
            if(o1 != null && o2 != null) {
                // For weights 2 and 7, 2.compareTo(7) is -1, and negating it gives 1, so the
                // weight-7 ad sorts first.
                return o1.adHandler.weight.compareTo(o2.adHandler.weight) * -1
            }
            return 0
        }
    }

    /**
     * Placement groups keyed by placement string, written only by parseConfigIds and read by
     * loadAd.
     */
    val configs = HashMap<String, ConfigGroup>()
}
