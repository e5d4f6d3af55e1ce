// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class kt1 {
    public kt1(zzfss futures, boolean allMustSucceed, Executor executor, y70 callback) {}
}
