/*
 * Bundles many small deferred tasks into one Runnable. Each constructor fixes kind and stores two
 * arguments, and run() switches on kind to the matching private method. Some tasks store a result
 * and then wake threads waiting on a monitor (latestName, secondary), and one completes a future
 * from a Callable. One installs a connected service into a client, and another schedules the app
 * instance id lookup that CommandRunnable kind 9 carries out.
 */
package ads.adapter;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.ag2;
import com.google.android.gms.internal.ads.au1;
import com.google.android.gms.internal.ads.bg2;
import com.google.android.gms.internal.ads.c90;
import com.google.android.gms.internal.ads.ff1;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.nb_2;
import com.google.android.gms.internal.ads.qs0;
import com.google.android.gms.internal.ads.rc0;
import com.google.android.gms.internal.ads.wt0;
import com.google.android.gms.internal.ads.x80;
import com.google.android.gms.internal.ads.xy;
import com.google.android.gms.internal.ads.zs1;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzfsn;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import o6.i3_2;
import o6.i5_2;
import o6.l3_2;
import o6.u5_2;
import o6.v5_2;
import o6.x6_2;

public final class DispatchRunnable implements Runnable {

    /**
     * Which argument lands in primary depends on the constructor. The AtomicReference, parcel,
     * nb_2, context and receiver all go there, so each task's method must cast the slots exactly
     * as its constructor filled them.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public DispatchRunnable(i5_2 source, AtomicReference atomicReference) {
        kind = 12;
        secondary = source;
        primary = atomicReference;
    }

    public DispatchRunnable(xy owner, String value) {
        kind = 4;
        primary = owner;
        secondary = value;
    }

    public DispatchRunnable(zzcaf adContext, AdOverlayInfoParcel parcel) {
        kind = 5;
        primary = parcel;
        secondary = adContext;
    }

    public DispatchRunnable(u5_2 connection, l3_2 service) {
        kind = 13;
        primary = service;
        secondary = connection;
    }

    public DispatchRunnable(x80 future, Future delegate) {
        kind = 3;
        primary = future;
        secondary = delegate;
    }

    public DispatchRunnable(ff1 source, ag2 target) {
        kind = 8;
        primary = source;
        secondary = target;
    }

    public DispatchRunnable(c90 c, nb_2 n) {
        kind = 2;
        secondary = c;
        primary = n;
    }

    public DispatchRunnable(zs1 target, zzfsn value) {
        kind = 10;
        primary = target;
        secondary = value;
    }

    public DispatchRunnable(w_2 task, au1 executor) {
        kind = 0;
        primary = task;
        secondary = executor;
    }

    public DispatchRunnable(rc0 player, Map map) {
        kind = 6;
        primary = player;
        secondary = map;
    }

    public DispatchRunnable(qs0 listener, wt0 event) {
        kind = 7;
        primary = listener;
        secondary = event;
    }

    public DispatchRunnable(t6.y_2 task, Callable callable) {
        kind = 14;
        primary = task;
        secondary = callable;
    }

    public DispatchRunnable(w1_2 holder, Context context) {
        kind = 1;
        primary = context;
        secondary = holder;
    }

    public DispatchRunnable(AppMeasurementDynamiteService service, j6.u0_2 receiver) {
        kind = 11;
        secondary = service;
        primary = receiver;
    }

    /**
     * owner.t is read once, here, so dispose later destroys whatever owner.t held at construction
     * even if the field changes afterward.
     */
    public DispatchRunnable(ll1 owner) {
        kind = 9;
        secondary = owner;
        primary = owner.t;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                dispatch();
                break;
            case 1:
                secondary();
                break;
            case 2:
                // nothing to run for this kind
                break;
            case 3:
                sync();
                break;
            case 4:
                url();
                break;
            case 5:
                push();
                break;
            case 6:
                lastVisibleTime();
                break;
            case 7:
                deliver();
                break;
            case 8:
                id();
                break;
            case 9:
                dispose();
                break;
            case 10:
                forward();
                break;
            case 11:
                appInstanceId();
                break;
            case 12:
                latestName();
                break;
            case 13:
                job();
                break;
            // Kind 14 reaches this default branch, as would any value not matched above.
            default:
                complete();
                break;
        }
    }

    /**
     * Runs the Callable and completes the task: the result goes to r, a failure goes to q. A
     * Throwable that is not an Exception is wrapped in a RuntimeException before q receives it.
     */
    private void complete() {
        try {
            ((t6.y_2) primary).r(((Callable) secondary).call());
        } catch (Exception e) {
            ((t6.y_2) primary).q(e);
        } catch (Throwable th) {
            ((t6.y_2) primary).q(new RuntimeException(th));
        }
    }

    /**
     * The value is stored while holding the reference's monitor. notify sits in finally, so it
     * happens even when the lookup throws, and then the reference keeps its old value. notify
     * wakes only one waiting thread.
     */
    private void latestName() {
        synchronized ((AtomicReference) primary) {
            try {
                AtomicReference reference = (AtomicReference) primary;
                i5_2 source = (i5_2) secondary;
                reference.set(source.a.g.n(source.a.p().l(), i3_2.N));
            } finally {
                // wakes the thread waiting on the reference
                ((AtomicReference) primary).notify();
            }
        }
    }

    /**
     * Under the connection's lock, clears its flag a. Only when the client's m() returns false
     * does it install the service as the client's d, followed by r() and q(). Setting d is what
     * lets CommandRunnable kind 9 fetch an id instead of logging a failure.
     */
    private void job() {
        synchronized (((u5_2) secondary)) {
            ((u5_2) secondary).a = false;
            if (!((u5_2) secondary).c.m()) {
                ((u5_2) secondary).c.a.A().n.a("Connected to service");
                v5_2 client = ((u5_2) secondary).c;
                l3_2 service = (l3_2) primary;
                client.g();
                Objects.requireNonNull(service, "null reference");
                client.d = service;
                client.r();
                client.q();
            }
        }
    }

    private void appInstanceId() {
        v5_2 client = ((AppMeasurementDynamiteService) secondary).q.x();
        j6.u0_2 receiver = (j6.u0_2) primary;
        client.g();
        client.h();
        // The receiver is not answered here; the scheduled CommandRunnable answers it in its
        // finally block.
        x6_2 app = client.p(false);
        // the app instance id is fetched on the service side and handed to the receiver
        client.s(new CommandRunnable(client, app, receiver));
    }

    /**
     * Reads d under source's lock c, then passes it with target.a to bg2.b after leaving the lock.
     */
    private void id() {
        ff1 source = (ff1) primary;
        ag2 target = (ag2) secondary;
        int value;
        synchronized (source.c) {
            value = source.d;
        }
        bg2.b(target.a, value);
    }

    private void forward() {
        ((zs1) primary).u((zzfsn) secondary);
    }

    private void deliver() {
        ((qs0) primary).j((wt0) secondary);
    }

    private void dispose() {
        ((WebView) primary).destroy();
    }

    private void url() {
        ((xy) primary).q.m((String) secondary);
    }

    /**
     * When services.m.f returns false for the task's a, d and e, the same three go to services.m.b
     * and the task itself is not run. Otherwise a u_2 wrapping the task is queued on the executor.
     */
    private void dispatch() {
        w_2 task = (w_2) primary;
        ExecutorService executor = (au1) secondary;
        Objects.requireNonNull(task);
        f5.t_2 services = f5.t_2.B;
        if (!services.m.f(task.a, task.d, task.e)) {
            services.m.b(task.a, task.d, task.e);
        } else {
            executor.execute(new u_2(task));
        }
    }

    /**
     * The map is passed to the player's q under the event name pubVideoCmd.
     */
    private void lastVisibleTime() {
        ((rc0) primary).q.i("pubVideoCmd", (Map) secondary);
    }

    /**
     * Builds a WebView to read the default user agent; if that throws anything, w1_2.L() supplies
     * the value instead. Either way e is set and every waiter on d is woken while d's lock is
     * held, so a woken waiter always finds e set.
     */
    private void secondary() {
        synchronized (((w1_2) secondary).d) {
            w1_2 holder = (w1_2) secondary;
            Context context = (Context) primary;
            String userAgentString;
            try {
                userAgentString = new WebView(context).getSettings().getUserAgentString();
            } catch (Throwable e) {
                userAgentString = w1_2.L();
            }
            holder.e = userAgentString;
            ((w1_2) secondary).d.notifyAll();
        }
    }

    private void push() {
        g5.o_2 overlayLauncher = f5.t_2.B.b;
        g5.o_2.a(((zzcaf) secondary).a, (AdOverlayInfoParcel) primary, true);
    }

    /**
     * Only propagates cancellation: if the task was cancelled, the delegate is cancelled with
     * interruption allowed; otherwise nothing happens.
     */
    private void sync() {
        x80 task = (x80) primary;
        Future future = (Future) secondary;
        if (task.isCancelled()) {
            future.cancel(true);
        }
    }
}
