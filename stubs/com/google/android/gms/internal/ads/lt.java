// Stand-in for a Google Mobile Ads SDK internal class (native ad options): plain shell.
package com.google.android.gms.internal.ads;

public class lt {
    public lt(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean shouldRequestMultipleImages, int adChoicesPlacement, Object videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
