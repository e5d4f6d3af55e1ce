// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class c4_2 {
    public Object a;
    public zzahb c;
    public boolean d;
}
