// Stand-in for a Google Mobile Ads SDK internal class (ad listener holder).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class gm {
    final AdListener listener;

    public gm(AdListener listener) {
        this.listener = listener;
    }
}
