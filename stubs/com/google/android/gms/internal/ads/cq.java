// Stand-in for a Google Mobile Ads SDK internal class (native load setup): the ad unit and listeners a load
// reports to; a bare cq has none, so a load through it reports nothing.
package com.google.android.gms.internal.ads;

public class cq {
    String adUnitId;
    w20 loadedListener;
    gm adListener;
}
