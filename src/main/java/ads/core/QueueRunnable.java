/*
 * Runnable whose constructor overloads each fix a kind from 0 to 5 and store their argument in
 * target, which run() casts back after testing kind in order. Kind 0 passes a t5.b_2 built from 4
 * to a callback. Kind 1 calls a() on a vy, and kind 2 calls c("ended") and then b() on a p90. Kind
 * 3 hands a wrapper to f5.t_2.B.v, and kind 4 calls a listener under a lock. Kind 5 passes a
 * Runnable and a Deque from ia.g_2.r to ia.g_2.a.
 */
package ads.core;

import com.google.android.gms.internal.ads.ga0;
import com.google.android.gms.internal.ads.k90;
import com.google.android.gms.internal.ads.p90;
import com.google.android.gms.internal.ads.vy;

import java.util.Deque;

import ads.core.h0_2;
import ads.core.i0_2;
import ads.core.v_2;

public final class QueueRunnable implements Runnable {
    // selects the action run() performs
    public final int kind;
    public final Object target;

    public QueueRunnable(i0_2 p) {
        this.kind = 0;
        this.target = p;
    }

    public QueueRunnable(vy p) {
        this.kind = 1;
        this.target = p;
    }

    public QueueRunnable(ga0 p) {
        this.kind = 2;
        this.target = p;
    }

    public QueueRunnable(d6.a_2 q) {
        this.kind = 3;
        this.target = q;
    }

    public QueueRunnable(t6.q_2 q) {
        this.kind = 4;
        this.target = q;
    }

    public QueueRunnable(Runnable p) {
        this.kind = 5;
        this.target = p;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 0) {
            i0_2 p = (i0_2)this.target;
            h0_2 callback = p.w;
            // The callback is w cast to v_2; any other h0_2 throws ClassCastException.
            t5.b_2 result = new t5.b_2(4);
            ((v_2) callback).b(result);
            return;
        }
        if (kind == 1) {
            vy p = (vy)this.target;
            p.a();
            return;
        }
        if (kind == 2) {
            ga0 p = (ga0)this.target;
            k90 v = p.v;
            if (v == null) {
                return;
            }
            else {
                p90 q = (p90) v;
                q.c("ended");
                q.b();
                return;
            }
        }
        if (kind == 3) {
            d6.a_2 wrapper = (d6.a_2)this.target;
            f5.t_2.B.v.zze(wrapper);
            return;
        }
        if (kind == 4) {
            t6.q_2 holder = (t6.q_2) this.target;
            // s is read and b() is called while the monitor of holder.r is held; a null s skips
            // the call.
            synchronized(holder.r) {
                t6.b_2 listener = ((t6.q_2) this.target).s;
                if (listener != null) {
                    listener.b();
                }
                return;
            }
        }
        // Only kind 5, set by the Runnable constructor, reaches this point.
        Runnable p_1 = (Runnable)this.target;
        Deque s = (Deque) ia.g_2.r.get();
        ia.g_2.a(s, p_1);
    }
}
