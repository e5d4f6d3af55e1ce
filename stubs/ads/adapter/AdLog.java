// Stand-in for an ad SDK type the ads/ copies name but lack (the logger AdLogger under another name): plain shell, members they use.
package ads.adapter;

import android.util.Log;

public final class AdLog {
    public static void logAtLevel(int priority) {
        AdLogger.logAtPriority(priority);
    }

    public static void error(String msg) {
        AdLogger.log(Log.ERROR, msg, null);
    }

    public static void info(String msg) {
        AdLogger.log(Log.INFO, msg, null);
    }
}
