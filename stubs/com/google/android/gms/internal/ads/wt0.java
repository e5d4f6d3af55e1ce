// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public class wt0 {
    public Map<String, WeakReference<View>> k() {
        return null;
    }

    public void onClick(View view) {}

    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    public JSONObject zzp() {
        return null;
    }

    public JSONObject h() {
        return null;
    }
}
