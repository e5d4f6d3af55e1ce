// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public class p90 extends k90 {
    public static int I;
    public boolean x;
    public View G;
    public ViewGroup r;
    public Bitmap F;
    public TextureView w;
    public boolean H;
    public long v;
    public boolean A;
    public qr t;

    public void c(String event, String... params) {}

    public void b() {}
}
