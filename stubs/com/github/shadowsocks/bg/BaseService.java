// Stand-in for the shadowsocks VPN engine (a device/host: no tunnel, no network): service states and the logic the three bg services share.
package com.github.shadowsocks.bg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.github.shadowsocks.aidl.IShadowsocksService;
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback;

import java.util.ArrayList;
import java.util.List;

import core.Core;
import core.ProfileStore;

public final class BaseService {
    private BaseService() {
    }

    /** Callers index this by ordinal, so the order is the service's integer state. */
    public enum State { Idle, Connecting, Connected, Stopping, Stopped }

    /**
     * A bound and started service: a start reads the profile Core points at and "connects" when it
     * names a host and a port in 1..65535; the CLOSE broadcast stops it. No tunnel is opened.
     */
    public abstract static class Service extends android.app.Service {
        static final String ACTION_CLOSE = "com.github.shadowsocks.CLOSE";

        private State state = State.Idle;
        private String profileName;
        private final List<IShadowsocksServiceCallback> callbacks = new ArrayList<>();

        private final IBinder binder = new LocalBinder();

        private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the reported state changes: nothing here calls stopSelf, so the service
                // stays started and bound, where shadowsocks stops the service itself after
                // Stopped.
                if (state == State.Connecting || state == State.Connected) {
                    changeState(State.Stopping, null);
                    changeState(State.Stopped, null);
                }
            }
        };

        private final class LocalBinder extends Binder implements IShadowsocksService {
            @Override
            public int getState() {
                return state.ordinal();
            }

            @Override
            public void registerCallback(IShadowsocksServiceCallback cb) {
                if (!callbacks.contains(cb)) callbacks.add(cb);
            }

            @Override
            public void unregisterCallback(IShadowsocksServiceCallback cb) {
                callbacks.remove(cb);
            }

            /** Nothing to stop: the stand-in keeps no traffic statistics. */
            @Override
            public void stopListening(IShadowsocksServiceCallback cb) {
            }
        }

        @Override
        public void onCreate() {
            super.onCreate();
            IntentFilter filter = new IntentFilter(ACTION_CLOSE);
            if (Build.VERSION.SDK_INT >= 33) registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            else registerReceiver(closeReceiver, filter);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return binder;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            ProfileStore.Profile profile = Core.INSTANCE.currentServer();
            profileName = profile == null ? null : profile.getName();
            // Both changes happen inside this call, so callbacks get Connecting and then Connected
            // or Stopped at once, where the real service reaches Connected only once its tunnel is
            // up.
            changeState(State.Connecting, null);
            if (profile != null && !profile.getIp().trim().isEmpty()
                    && profile.getPort() >= 1 && profile.getPort() <= 65535) {
                changeState(State.Connected, null);
            } else {
                changeState(State.Stopped, "Invalid profile");
            }
            return START_NOT_STICKY;
        }

        @Override
        public void onDestroy() {
            unregisterReceiver(closeReceiver);
            super.onDestroy();
        }

        private void changeState(State s, String msg) {
            state = s;
            for (IShadowsocksServiceCallback cb : new ArrayList<>(callbacks)) {
                try {
                    cb.stateChanged(s.ordinal(), profileName, msg);
                } catch (RemoteException ignored) {
                }
            }
        }
    }
}
