// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package g5;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class o_2 {
    public static void a(Context context, AdOverlayInfoParcel parcel, boolean flag) {}
}
