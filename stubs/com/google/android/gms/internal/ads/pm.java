// Stand-in for a Google Mobile Ads SDK internal class (ad size): plain shell.
package com.google.android.gms.internal.ads;

public class pm {
    public static pm B() {
        return new pm();
    }
}
