// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;

public class z60 {
    public WeakReference<id0> j;

    public void c(String name, boolean ok) {}
}
