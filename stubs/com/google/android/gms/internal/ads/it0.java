// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class it0 {
    public static List<?> D;
    public View v;
    public ViewGroup s;
}
