// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public class hy {
    public void w2(List<?> items) throws RemoteException {}
}
