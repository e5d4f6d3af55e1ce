// Stand-in for the ad SDK logger (also reached as ads.adapter.AdLog and ads.adapter.i1_2): logs to android.util.Log.
package ads.adapter;

import android.util.Log;

public class AdLogger {
    static final String TAG = "Ads";

    static boolean isLoggable(int priority) {
        return Log.isLoggable(TAG, priority);
    }

    static void log(int priority, String msg, Throwable t) {
        if (isLoggable(priority)) Log.println(priority, TAG, t == null ? String.valueOf(msg) : msg + "\n" + Log.getStackTraceString(t));
    }

    public static void logAtPriority(int priority) {
        log(priority, "", null);
    }

    public static void logError(String msg, Exception e) {
        log(Log.ERROR, msg, e);
    }
}
