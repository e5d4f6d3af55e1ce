// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import wrappers.ValueWrapper;

public class zu {
    public void k4(do_ request, ValueWrapper<?> context) throws RemoteException {}
}
