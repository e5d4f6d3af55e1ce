package com.tools.free.fast.ferrari

/**
 * Ad placement slots, each paired with the string key of its placement.
 */
enum class AdPos(val pos: String) {
    OPEN("open"),
    MAIN("native"),
    CONNECT("interstitial"),
    RESULT("report"),
    BACK("back");
}
