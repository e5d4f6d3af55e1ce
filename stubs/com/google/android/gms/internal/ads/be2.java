// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class be2 {
    public static Map<String, String> a0;
    public boolean Y;
    public id2 D;

    public void x() {}
}
