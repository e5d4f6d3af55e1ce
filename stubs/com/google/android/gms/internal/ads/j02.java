// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class j02 {
    public static o32 w() {
        return null;
    }

    public static void B(j02 data, String typeUrl) {}

    public static void C(j02 data, zzgjf value) {}

    public static void E(j02 data, int materialType) {}
}
