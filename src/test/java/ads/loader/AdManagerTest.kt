/*
 * Drives AdManager.loadAd against a config set in ServerConfig.settings. Robolectric's main looper
 * is run by hand, so a test can look between starting and finishing loads. Results are recorded
 * per position in heard: the ad unit id on success, or the failure reason otherwise.
 */
package ads.loader

import ads.AdController
import ads.InterstitialAdWrapper
import ads.NativeAdWrapper
import ads.OpenAdWrapper
import android.os.Looper
import app.servers.ServerConfig
import com.tools.free.fast.VpnApp
import com.tools.free.fast.ferrari.AdPos
import com.tools.free.fast.ferrari.AdPos.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val heard = HashMap<AdPos, String>()
    private val ads = HashMap<AdPos, AdController>()

    /**
     * Records into heard and ads; fromCache asks for a cached ad instead of a new load.
     */
    private fun load(pos: AdPos, fromCache: Boolean = false) =
        AdManager.loadAd(VpnApp.getInstance(), pos, object : AdsListener {
            override fun onAdLoaded(ad: AdController) { ads[pos] = ad; heard[pos] = ad.adHandler.id }
            override fun onAdFailed(reason: String) { heard[pos] = reason }
        }, fromCache)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Builds one config entry with id, type tp and weight wi.
     */
    private fun id(id: String, tp: String, wi: Int) = """{"id":"$id","tp":"$tp","wi":$wi}"""

    @Before
    fun reset() {
        // AdManager keeps these maps itself, so each test empties them first.
        AdManager.adCache.clear(); AdManager.loadingFlags.clear(); AdManager.configs.clear()
        // Empty ids fail; "banner" is an unknown type and is skipped. No "back" ids.
        ServerConfig.settings.adJson = """{
          "native": {"ids": [${id("", "native", 3)}, ${id("b", "banner", 2)}, ${id("n1", "native", 1)}]},
          "open": {"ids": [${id("o1", "open", 1)}, ${id("", "open", 2)}]},
          "interstitial": {"ids": [${id("i1", "interstitial", 1)}, ${id("", "interstitial", 9)}, ${id("i5", "interstitial", 5)}]},
          "report": {"ids": [${id("", "native", 1)}]}}"""
    }

    @Test
    fun triesConfigsHighestWeightFirstThenTheNext() {
        for (pos in AdPos.values()) load(pos)
        // Before the looper runs, a started load is marked "yes" under its position.
        assertEquals("yes", AdManager.loadingFlags[CONNECT.pos])
        idle()
        // Trace: CONNECT tries weight 9 (empty id, fails), then i5. MAIN fails the empty id, skips
        // the banner and gets n1. OPEN fails weight 2, then gets o1. RESULT fails its only id, and
        // BACK has no entry.
        assertEquals(mapOf(OPEN to "o1", MAIN to "n1", CONNECT to "i5", RESULT to "Request All Done", BACK to "noConfig"), heard)
        assertTrue(ads[OPEN] is OpenAdWrapper && ads[MAIN] is NativeAdWrapper && ads[CONNECT] is InterstitialAdWrapper)
        // Every flag is cleared once its load ends, whether it succeeded or failed.
        assertTrue(AdManager.loadingFlags.isEmpty())
        // The stored config is not consumed: a second load walks it again.
        heard.clear(); load(CONNECT); idle()
        assertEquals("i5", heard[CONNECT])
    }

    @Test
    fun cacheGivesBestFirstAndEnsureCachedLoadsOnce() {
        for (w in listOf(1, 5, 3)) AdManager.addToCache(BACK, InterstitialAdWrapper(BACK, AdHandler("w$w", "interstitial", w)))
        // Each cached read hands out the heaviest remaining ad and removes it, so the fourth read
        // finds none.
        val polled = (1..4).map { load(BACK, fromCache = true); heard[BACK] }
        assertEquals(listOf("w5", "w3", "w1", "noCache"), polled)

        AdManager.ensureCached(CONNECT)
        AdManager.ensureCached(CONNECT) // a load is flagged: no second one
        idle()
        // The single load filled the cache with one ad, i5, the heaviest that loads.
        assertEquals(listOf("i5"), AdManager.adCache[CONNECT.pos]!!.map { it.adHandler.id })
        assertTrue(AdManager.loadingFlags.isEmpty())
        AdManager.ensureCached(CONNECT) // cache not empty: no load
        assertTrue(AdManager.loadingFlags.isEmpty())
        idle()
        assertEquals(1, AdManager.adCache[CONNECT.pos]!!.size)
    }
}
