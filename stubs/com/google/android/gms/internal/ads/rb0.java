// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class rb0 extends no0 {
    public rb0(Object s, no0 source, Object f, Object g, wb0 owner, b7_2 factory) {}
}
