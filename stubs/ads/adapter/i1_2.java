// Stand-in for an ad SDK type the ads/ copies name but lack (the logger AdLogger under another name): plain shell, members they use.
package ads.adapter;

import android.util.Log;

public final class i1_2 {
    public static void i(int priority) {
        AdLogger.logAtPriority(priority);
    }

    public static void h(String msg, Throwable t) {
        AdLogger.log(Log.ERROR, msg, t);
    }

    // Whether debug messages are logged.
    public static boolean b() {
        return AdLogger.isLoggable(Log.DEBUG);
    }

    public static void a(String msg) {
        AdLogger.log(Log.DEBUG, msg, null);
    }

    public static void g(String msg) {
        AdLogger.log(Log.WARN, msg, null);
    }
}
