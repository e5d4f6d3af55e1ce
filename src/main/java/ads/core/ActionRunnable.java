/*
 * Runnable that performs one of three actions on the object given to its constructor. The
 * constructor overload fixes kind, and run() switches on it. Kind 1 passes an empty list to a
 * callback. Kind 2 detaches a view and times a frame grab against a threshold. Any other kind
 * calls x() on its target.
 */
package ads.core;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.be2;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.ads.k90;
import com.google.android.gms.internal.ads.p90;
import com.google.android.gms.internal.ads.qr;

import ads.adapter.i1_2;

import java.util.Collections;
import java.util.Map;

public final class ActionRunnable implements Runnable {
    // selects the action run() performs
    public final int kind;
    /**
     * Holds the constructor argument, which run() casts back to the type matching kind, so kind
     * and target must stay paired as the constructors set them.
     */
    public final Object target;

    public ActionRunnable(k90 p) {
        this.kind = 2;
        this.target = p;
    }

    public ActionRunnable(fq holder) {
        this.kind = 1;
        this.target = holder;
    }

    public ActionRunnable(be2 owner) {
        this.kind = 3;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                hy callback = ((fq) this.target).q;
                if (callback != null) {
                    try {
                        callback.w2(Collections.emptyList());
                    } catch (RemoteException e) {
                        // A RemoteException from w2 is caught and only i1_2.i(5) is called, so
                        // run() does not throw here.
                        i1_2.i(5);
                    }
                }
                return;
            case 2:
                k90 video = (k90) this.target;
                // The cast assumes the k90 given is a p90; any other k90 throws
                // ClassCastException.
                p90 videoHost = (p90) video;
                if (videoHost.x && (videoHost.G.getParent() != null)) {
                    videoHost.r.removeView(videoHost.G);
                }
                if (videoHost.F != null) {
                    // b and b2 bracket the getBitmap call, so b2 is its elapsed time, which is
                    // logged as milliseconds; readings 1000 and 1030 give b2 = 30.
                    long b = f5.t_2.B.j.b();
                    if (videoHost.w.getBitmap(videoHost.F) != null) {
                        videoHost.H = true;
                    }
                    long b2 = f5.t_2.B.j.b() - b;
                    if (i1_2.b()) {
                        StringBuilder stringBuilder = new StringBuilder(46);
                        stringBuilder.append("Spinner frame grab took ");
                        stringBuilder.append(b2);
                        stringBuilder.append("ms");
                        i1_2.a(stringBuilder.toString());
                    }
                    // If the grab takes longer than v, A is cleared and F is dropped, so later
                    // runs skip the grab because it needs F non-null. When t is set, b2 is also
                    // reported under spinner_jank. For example, v = 20 and b2 = 30 suspends the
                    // grab.
                    if (b2 > videoHost.v) {
                        i1_2.g("Spinner frame grab crossed jank threshold! Suspending spinner.");
                        videoHost.A = false;
                        videoHost.F = null;
                        qr reporter = videoHost.t;
                        if (reporter != null) {
                            reporter.b("spinner_jank", Long.toString(b2));
                        }
                    }
                }
                return;
            default:
                be2 owner = (be2) this.target;
                // unused read of the shared static map
                Map<String, String> sharedMap = be2.a0;
                owner.x();
        }
    }
}
