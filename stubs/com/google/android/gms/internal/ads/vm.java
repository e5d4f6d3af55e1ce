// Stand-in for a Google Mobile Ads SDK internal class (app-open options): plain shell.
package com.google.android.gms.internal.ads;

public class vm {
    public vm(int orientation) {
    }
}
