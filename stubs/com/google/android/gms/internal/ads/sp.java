// Stand-in for a Google Mobile Ads SDK internal class (ad request): plain shell.
package com.google.android.gms.internal.ads;

public class sp {
    public sp(rp builder) {
    }
}
