// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class o32 {
    public boolean s;
    public Object r;

    public void l() {}

    public Object j() {
        return null;
    }
}
