// Stand-in for the Google Mobile Ads SDK class LoadAdError: the stand-in's loads fail only with
// code 1, invalid request (an empty ad unit id).
package com.google.android.gms.ads;

/**
 * Lacks the SDK's response info.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
