// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class c7_2 {
    public c7_2(zu1.A type) {}

    public s42 t(zzgjf serialized) throws zzgkx {
        return null;
    }
}
