// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class iy {
    public iy(String format, Bundle data) {}
}
