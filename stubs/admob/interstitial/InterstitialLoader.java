// Stand-in for the Google Mobile Ads SDK's InterstitialAd.load, under the name the app uses: gives
// a blank InterstitialAd, or fails with code 1 (invalid request) for an empty ad unit id, on the
// main thread.
package admob.interstitial;

import admob.AdQuery;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoader {
    public static void load(Context context, String adUnitId, AdQuery query, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty id loads here without a network request, unlike the SDK, whose loads
            // can fail with no fill.
            if (adUnitId == null || adUnitId.isEmpty()) callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request."));
            else callback.onAdLoaded(new InterstitialAd());
        });
    }
}
