// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface kt {
    void q(MotionEvent event);

    JSONObject zzb();

    JSONObject zza_3();
}
