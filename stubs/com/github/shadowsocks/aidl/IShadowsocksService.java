// Stand-in for the shadowsocks VPN engine (a device/host: no tunnel, no network): the service's AIDL interface.
package com.github.shadowsocks.aidl;

import android.os.RemoteException;

/**
 * Unlike AIDL interfaces, it does not extend IInterface.
 */
public interface IShadowsocksService {
    /** An ordinal of BaseService.State. */
    int getState() throws RemoteException;

    void registerCallback(IShadowsocksServiceCallback cb) throws RemoteException;

    void unregisterCallback(IShadowsocksServiceCallback cb) throws RemoteException;

    void stopListening(IShadowsocksServiceCallback cb) throws RemoteException;
}
