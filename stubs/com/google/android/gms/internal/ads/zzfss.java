// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import java.util.List;

public class zzfss {
    public static zzfss zzl(List<?> futures) {
        return null;
    }
}
