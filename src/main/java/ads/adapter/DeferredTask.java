/*
 * Runs one deferred action that the constructor picks by storing a target object together with a
 * kind tag. run() casts the target back to the type its constructor accepted and performs one
 * action on it: releasing a registry handle, calling a method on an ad object, forwarding a
 * request to a listener, or attaching a spacer view. The target and kind are final and set
 * together, so each instance always performs the same action however often it runs.
 */
package ads.adapter;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import services.AdServices;
import wrappers.ValueWrapper;

import com.google.android.gms.internal.ads.aj0;
import com.google.android.gms.internal.ads.be2;
import com.google.android.gms.internal.ads.do_;
import com.google.android.gms.internal.ads.gc0;
import com.google.android.gms.internal.ads.id2;
import com.google.android.gms.internal.ads.it0;
import com.google.android.gms.internal.ads.p90;
import com.google.android.gms.internal.ads.zu;

import java.util.Objects;

public final class DeferredTask implements Runnable {
    /**
     * Holds the constructor argument; run() casts it to the type that matches kind without
     * checking it first.
     */
    public final Object target;
    // Selects which action run() performs on the target.
    public final int kind;

    public DeferredTask(com.google.android.gms.common.api.internal.d_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public DeferredTask(ReleaseRequest target) {
        this.kind = 0;
        this.target = target;
    }

    public DeferredTask(aj0 target) {
        this.kind = 3;
        this.target = target;
    }

    public DeferredTask(it0 target) {
        this.kind = 4;
        this.target = target;
    }

    public DeferredTask(p90 target) {
        this.kind = 2;
        this.target = target;
    }

    public DeferredTask(gc0 target) {
        this.kind = 5;
        this.target = target;
    }

    public DeferredTask(be2 target) {
        this.kind = 6;
        this.target = target;
    }

    @Override
    public final void run() {
        // The only kinds the constructors set are 0 to 6, so every case sees the target type it
        // expects.
        switch(this.kind) {
            case 0: {
                ReleaseRequest request = (ReleaseRequest)this.target;
                Objects.requireNonNull(request);
                // Releases the request's handle through the registry held by the shared AdServices
                // instance.
                AdServices.instance.registry.release(request.handle);
                return;
            }
            case 1: {
                ((com.google.android.gms.common.api.internal.d_2)this.target).f();
                return;
            }
            case 2: {
                p90 view = (p90) this.target;
                String[] args = new String[0];
                int flags = p90.I;
                // Sends the event name with an empty argument array.
                view.c("surfaceDestroyed", args);
                return;
            }
            case 3: {
                aj0 manager = (aj0) this.target;
                // Nothing is sent when the manager has no listener.
                zu listener = manager.n.d;
                if(listener != null) {
                    try {
                        do_ request = manager.p.zzb();
                        Context context = manager.i;
                        listener.k4(request, new ValueWrapper<>(context));
                    }
                    catch(RemoteException unused) {
                        // The RemoteException is logged at level 6 and swallowed, so run() still
                        // returns normally.
                        AdLog.logAtLevel(6);
                    }
                }
                return;
            }
            case 4: {
                it0 overlay = (it0)this.target;
                // The spacer view is created once, in the container's context, and reused on later
                // runs; -1 is MATCH_PARENT, so it fills the width with zero height.
                if(overlay.v == null) {
                    overlay.v = new View(overlay.s.getContext());
                    overlay.v.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                }
                // It is only added when it is not already a child of this container, so repeated
                // runs do not add it twice.
                if(overlay.s != overlay.v.getParent()) {
                    overlay.s.addView(overlay.v);
                }
                return;
            }
            case 5: {
                ((gc0) this.target).destroy();
                return;
            }
            // Kind 6, the only value left, lands here; it does nothing once task.Y is set, and
            // otherwise throws NullPointerException if the task has no owner before handing the
            // task to it.
            default: {
                be2 task = (be2)this.target;
                if(!task.Y) {
                    id2 owner = task.D;
                    Objects.requireNonNull(owner);
                    owner.i(task);
                }
                return;
            }
        }
    }
}
