package ads.loader

/**
 * One configured ad unit: id is the ad unit id, type is "open", "interstitial" or "native", and a
 * higher weight is tried and cached first.
 */
class AdHandler(val id: String, val type: String, val weight: Int)
