// Stand-in for the shadowsocks VPN engine (a device/host: no tunnel, no network): the state callback's AIDL interface.
package com.github.shadowsocks.aidl;

import android.os.RemoteException;

/**
 * Unlike AIDL interfaces, lacks IInterface.
 */
public interface IShadowsocksServiceCallback {
    void stateChanged(int state, String profileName, String msg) throws RemoteException;
}
