// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class t00 {
    public void e3(Object error) throws RemoteException {}

    public void m1(int code, String message) throws RemoteException {}

    public void z(int code) throws RemoteException {}
}
