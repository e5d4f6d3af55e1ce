// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package ads.adapter;

import android.os.Handler;

public class w1_2 {
    public static Handler i;
    public final Object d = new Object();
    public String e;

    public static String L() {
        return null;
    }
}
