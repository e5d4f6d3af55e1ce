// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class vi0 {
    public vi0(f10 listener) {}

    public vi0(String adapterName) {}
}
