// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class iz0 {
    public iz0(jz0 initializer, Object lock, String adapterName, long start, x80<?> settable) {}

    public void K(String message) throws RemoteException {}
}
