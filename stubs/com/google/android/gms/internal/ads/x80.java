// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class x80<T> extends zt1 {
    public boolean isCancelled() {
        return false;
    }
}
