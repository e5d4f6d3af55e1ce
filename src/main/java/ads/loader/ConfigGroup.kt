package ads.loader

import com.tools.free.fast.ferrari.AdPos

/**
 * The ad units configured for one position, highest weight first.
 */
class ConfigGroup(val pos: AdPos, val configIds: ArrayList<AdHandler>?)
