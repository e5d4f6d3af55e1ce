// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import java.util.List;

public class gb0 implements Runnable {
    public gb0(jz0 initializer, zg1 adapter, iz0 listener, List<?> formatConfigs, String adapterName) {}

    @Override
    public void run() {}
}
