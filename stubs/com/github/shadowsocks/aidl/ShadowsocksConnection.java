// Stand-in for the shadowsocks VPN engine (a device/host: no tunnel, no network): the app's connection to a bg service.
package com.github.shadowsocks.aidl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.github.shadowsocks.bg.BaseService;

/** The fields are public because MainActivity binds and tears the connection down itself. */
public class ShadowsocksConnection implements ServiceConnection, IBinder.DeathRecipient {

    public interface Callback {
        void stateChanged(BaseService.State state, String profileName, String msg);

        void onServiceConnected(IShadowsocksService service);

        default void onServiceDisconnected() {
        }

        default void onBinderDied() {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean bound;
    public Callback callback;
    public boolean callbackRegistered;
    public IShadowsocksService service;
    public boolean linkedToDeath;
    public IBinder binder;

    /** Hands each service state to callback on the main thread. */
    public final IShadowsocksServiceCallback serviceCallback = (state, profileName, msg) -> onMain(() -> {
        Callback cb = callback;
        if (cb != null) cb.stateChanged(BaseService.State.values()[state], profileName, msg);
    });

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else handler.post(r);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A device never connects with a null binder; a host that was given none gets no service.
        if (binder == null) return;
        this.binder = binder;
        try {
            binder.linkToDeath(this, 0);
            linkedToDeath = true;
            // The binder is cast directly, where shadowsocks goes through Stub.asInterface, so
            // only the in-process binder BaseService.Service returns works here; any other binder
            // throws ClassCastException, which the catch does not handle.
            service = (IShadowsocksService) binder;
            service.registerCallback(serviceCallback);
            callbackRegistered = true;
        } catch (RemoteException e) {
            return;
        }
        if (callback != null) callback.onServiceConnected(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (callbackRegistered && service != null) {
            try {
                service.unregisterCallback(serviceCallback);
            } catch (RemoteException ignored) {
            }
        }
        callbackRegistered = false;
        service = null;
        binder = null;
        if (callback != null) callback.onServiceDisconnected();
    }

    @Override
    public void binderDied() {
        service = null;
        callbackRegistered = false;
        onMain(() -> {
            Callback cb = callback;
            if (cb != null) cb.onBinderDied();
        });
    }
}
