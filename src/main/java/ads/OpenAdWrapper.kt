package ads

import ads.loader.AdHandler
import com.tools.free.fast.ferrari.AdPos

/**
 * The app-open ad, kept and shown like an interstitial so the splash screen can show it.
 */
class OpenAdWrapper(pos: AdPos, adHandler: AdHandler) : InterstitialAdWrapper(pos, adHandler)
