// Stand-in for the Google Mobile Ads SDK class AdLoader, under the name the app uses: the loader,
// request mapper and context a native load goes through.
package admob;

import android.content.Context;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.om;

public class NativeAdLoader {
    public final Context context;
    public final bq loader;
    public final om requestMapper;

    public NativeAdLoader(Context context, bq loader, om requestMapper) {
        this.context = context;
        this.loader = loader;
        this.requestMapper = requestMapper;
    }
}
