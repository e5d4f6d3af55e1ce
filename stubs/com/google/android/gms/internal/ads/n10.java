// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class n10 {
    public void q(Object error) throws RemoteException {}
}
