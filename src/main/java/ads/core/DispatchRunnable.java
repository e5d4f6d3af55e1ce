/*
 * Runnable that carries two objects and performs one action on them, chosen by kind, which each
 * constructor overload fixes. The constructors don't store the pair in one fixed order: some put
 * the owner in extra and the payload in arg, others the reverse. run() casts each field back to
 * match, so a new case must agree with its constructor. The actions include remote callbacks,
 * loading a script page with its handlers, JSON-driven adapter setup, conditional property updates
 * and queueing work on a service.
 */
package ads.core;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.Surface;
import android.view.ViewGroup;

import com.google.ads.AdRequest;
import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.c40;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.dh2;
import com.google.android.gms.internal.ads.dj1;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.e92;
import com.google.android.gms.internal.ads.ea2;
import com.google.android.gms.internal.ads.eh2;
import com.google.android.gms.internal.ads.f10;
import com.google.android.gms.internal.ads.fa2;
import com.google.android.gms.internal.ads.fd0;
import com.google.android.gms.internal.ads.fz0;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.gc0;
import com.google.android.gms.internal.ads.gz0;
import com.google.android.gms.internal.ads.hz;
import com.google.android.gms.internal.ads.ip0;
import com.google.android.gms.internal.ads.iy;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.iz0;
import com.google.android.gms.internal.ads.jc0;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.jt0;
import com.google.android.gms.internal.ads.jz0;
import com.google.android.gms.internal.ads.kt1;
import com.google.android.gms.internal.ads.n82;
import com.google.android.gms.internal.ads.oy0;
import com.google.android.gms.internal.ads.qa0;
import com.google.android.gms.internal.ads.r90;
import com.google.android.gms.internal.ads.st1;
import com.google.android.gms.internal.ads.t00;
import com.google.android.gms.internal.ads.tm1;
import com.google.android.gms.internal.ads.uu1;
import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.ads.vi0;
import com.google.android.gms.internal.ads.vp;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.ads.x71;
import com.google.android.gms.internal.ads.x80;
import com.google.android.gms.internal.ads.xa_2;
import com.google.android.gms.internal.ads.xi1;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.xy;
import com.google.android.gms.internal.ads.y70;
import com.google.android.gms.internal.ads.zg1;
import com.google.android.gms.internal.ads.zt1;
import com.google.android.gms.internal.ads.zzfek;
import com.google.android.gms.internal.ads.zzfss;
import com.google.android.gms.internal.ads.zzgg;

import ads.adapter.i1_2;
import ads.adapter.m_2;
import ads.adapter.w1_2;
import ads.adapter.z0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import o6.i5_2;
import o6.l3_2;
import o6.p6_2;
import o6.s6_2;
import o6.u4_2;
import o6.v5_2;
import o6.x6_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    // selects the action run() performs
    public final int kind;
    /**
     * For kinds 1, 4, 14, 15, 16 and 18 this holds the payload and arg holds the owner; for the
     * other kinds it is the reverse.
     */
    public final Object extra;
    public final Object arg;

    public DispatchRunnable(gc0 p, JSONObject j) {
        this.kind = 5;
        this.extra = p;
        this.arg = j;
    }

    public DispatchRunnable(ip0 p, Object o) {
        this.kind = 6;
        this.extra = p;
        this.arg = o;
    }

    public DispatchRunnable(jt0 p, ViewGroup g) {
        this.kind = 7;
        this.extra = p;
        this.arg = g;
    }

    public DispatchRunnable(oy0 p, String s) {
        this.kind = 8;
        this.extra = p;
        this.arg = s;
    }

    public DispatchRunnable(gz0 p, String s) {
        this.kind = 9;
        this.extra = p;
        this.arg = s;
    }

    public DispatchRunnable(dj1 p, xi1 x) {
        this.kind = 10;
        this.extra = p;
        this.arg = x;
    }

    public DispatchRunnable(n82 p, e92 e) {
        this.kind = 11;
        this.extra = p;
        this.arg = e;
    }

    public DispatchRunnable(ea2 p, Exception e) {
        this.kind = 12;
        this.extra = p;
        this.arg = e;
    }

    public DispatchRunnable(dh2 p, uu1 u) {
        this.kind = 13;
        this.extra = p;
        this.arg = u;
    }

    public DispatchRunnable(iz p, hz h) {
        this.kind = 3;
        this.extra = p;
        this.arg = h;
    }

    public DispatchRunnable(h5.v0_2 p, Surface surface) {
        this.kind = 1;
        this.extra = surface;
        this.arg = p;
    }

    public DispatchRunnable(m5.d_2 p, AdRequest.ErrorCode e) {
        this.kind = 4;
        this.extra = e;
        this.arg = p;
    }

    public DispatchRunnable(u4_2 p, x6_2 x) {
        this.kind = 14;
        this.extra = x;
        this.arg = p;
    }

    public DispatchRunnable(i5_2 p, Bundle b) {
        this.kind = 15;
        this.extra = b;
        this.arg = p;
    }

    public DispatchRunnable(v5_2 p, x6_2 x) {
        this.kind = 16;
        this.extra = x;
        this.arg = p;
    }

    public DispatchRunnable(p6_2 p, Runnable r) {
        this.kind = 17;
        this.extra = p;
        this.arg = r;
    }

    public DispatchRunnable(t6.r_2 p, t6.g_2 g) {
        this.kind = 18;
        this.extra = g;
        this.arg = p;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                jg s = (jg) ((h5.v0_2) this.arg).s;
                Surface surface = (Surface) this.extra;
                r90 r = ((qa0) s).C;
                // o() runs only when C is non-null; otherwise the case returns with no effect.
                if (r == null) {
                    return;
                }
                r.o();
                return;
            }
            case 2: {
                vp r = (vp) this.extra;
                ((e5.b_2) this.arg).a(r.g);
                return;
            }
            case 3: {
                iz p = (iz) this.extra;
                hz u = (hz) this.arg;
                xy y;
                try {
                    // Building the xy may throw any Throwable. In that case the failure is
                    // reported under the SdkJavascriptFactory.loadJavascriptEngine label and u.i()
                    // is called. The case then returns before any handler is registered.
                    y = new xy(p.b, p.d);
                } catch (Throwable t) {
                    i1_2.i(6);
                    b80 g = f5.t_2.B.g;
                    c40.d(g.e, g.f).a(t, "SdkJavascriptFactory.loadJavascriptEngine");
                    u.i();
                    return;
                }
                // f10, bz and cz each get p and y. f10 is set on the x field of the client from
                // t0(), and the other two are registered on y.q under /jsLoaded and
                // /requestReload, each wrapped in wy.
                f10 loadedListener = new f10(p, u, y);
                fd0 client = y.q.t0();
                ((jc0) client).x = new vi0(loadedListener);
                bz jsLoadedHandler = new bz(p, u, y);
                y.q.v0("/jsLoaded", new wy(y, jsLoadedHandler));
                // The holder is created before cz and its r is set afterwards, so cz holds the
                // holder and the holder refers back to cz.
                z0_2 reloadHolder = new z0_2();
                cz reloadHandler = new cz(p, y, reloadHolder);
                reloadHolder.r = reloadHandler;
                y.q.v0("/requestReload", new wy(y, reloadHandler));
                // p.c is handled by its form. A value ending in .js is wrapped in a minimal HTML
                // page that loads it as a script, text starting with <html> goes to m_2, and
                // anything else goes to va_2. For example, lib.js becomes a page whose script src
                // is lib.js.
                if (p.c.endsWith(".js")) {
                    xy.n(new xa_2(y, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", p.c)));
                } else if (p.c.startsWith("<html>")) {
                    xy.n(new m_2(y, p.c));
                } else {
                    xy.n(new va_2(y, p.c));
                }
                // dz is posted on w1_2.i to run 60000 ms, one minute, after loading starts,
                // whatever the outcome of the load.
                w1_2.i.postDelayed(new dz(p, u, y), 60000L);
                return;
            }
            case 4:
                try {
                    ((t00) ((m5.d_2) this.arg).r).z(e.d_2.a((AdRequest.ErrorCode) this.extra));
                    return;
                } catch (RemoteException e) {
                    i1_2.h("#007 Could not call remote method.", e);
                    return;
                }
            case 5:
                ((gc0)this.extra).N0("AFMA_updateActiveView", (JSONObject)this.arg);
                return;
            case 6: {
                ip0 p = (ip0)this.extra;
                Object i = this.arg;
                try {
                    // Any Throwable from f_5 is reported under EventEmitter.notify and not
                    // rethrown, so the failure does not escape run().
                    p.f_5(i);
                    return;
                } catch (Throwable t) {
                    f5.t_2.B.g.f(t, "EventEmitter.notify");
                    i1_2.b();
                    return;
                }
            }
            case 7: {
                jt0 p = (jt0)this.extra;
                ViewGroup g = (ViewGroup)this.arg;
                // off is true when a ViewGroup was given and false for null, and it is passed
                // unchanged to each k call.
                boolean off = g != null;
                // Nothing is sent unless j() is non-null. An h() of 1 or 2 sends that value as a
                // string, 6 sends "2" and then "1", and any other value sends nothing. For
                // example, h() of 6 with a ViewGroup calls k twice with true.
                if (p.d.j() != null) {
                    if ((p.d.h() == 2) || (p.d.h() == 1)) {
                        p.a.k(p.b.f, String.valueOf(p.d.h()), off);
                        return;
                    } else if (p.d.h() == 6) {
                        p.a.k(p.b.f, "2", off);
                        p.a.k(p.b.f, "1", off);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 8: {
                oy0 p = (oy0)this.extra;
                String s = (String)this.arg;
                p.c.m(s);
                return;
            }
            case 9: {
                gz0 p = (gz0)this.extra;
                String s = (String)this.arg;
                jz0 initializer = p.q;
                // s is parsed as JSON, and each key under initializer_settings.config gets one
                // timed future and one adapter start attempt. If s cannot be parsed or lacks that
                // path, the JSONException is caught and the case returns.
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    List pending = new ArrayList();
                    JSONObject config = jsonObject.getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator configKeys = config.keys();
                    while (true) {
                        if (configKeys.hasNext()) {
                            String adapterName = (String) configKeys.next();
                            // Each adapter gets its own lock and x80. st1.j bounds the x80 with a
                            // timeout read from flag cr.h1, in seconds, and schedules it on
                            // initializer.k.
                            Object lock = new Object();
                            x80 settable = new x80();
                            xq<Long> timeoutFlag = cr.h1;
                            zt1 timed = st1.j(settable, jn.d.c.a(timeoutFlag).longValue(), TimeUnit.SECONDS, initializer.k);
                            initializer.l.b(adapterName);
                            initializer.o.H0(new vi0(adapterName));
                            // b is the start time shared by fz0 and iz0, which also share the same
                            // lock and x80 for this adapter.
                            long b = f5.t_2.B.j.b();
                            timed.c(new fz0(initializer, lock, settable, adapterName, b), initializer.i);
                            // pending collects each adapter's timed future so they can be combined
                            // once the keys run out.
                            pending.add(timed);
                            iz0 listener = new iz0(initializer, lock, adapterName, b, settable);
                            // Each entry of the adapter's data array becomes an iy with its
                            // format, or "" if absent, and a Bundle of its data values as strings.
                            // A malformed array stops reading the remaining entries but keeps
                            // those already added. For example, data [{format:banner,data:{k:1}}]
                            // yields one iy with format banner and k set to "1".
                            JSONObject adapterConfig = config.optJSONObject(adapterName);
                            List formatConfigs = new ArrayList();
                            if (adapterConfig != null) {
                                try {
                                    JSONArray dataArray = adapterConfig.getJSONArray("data");
                                    int i = 0;
                                    while (i < dataArray.length()) {
                                        JSONObject entry = dataArray.getJSONObject(i);
                                        String format = entry.optString("format", "");
                                        JSONObject entryData = entry.optJSONObject("data");
                                        Bundle bundle = new Bundle();
                                        if (entryData != null) {
                                            Iterator keys = entryData.keys();
                                            while (keys.hasNext()) {
                                                String key = (String) keys.next();
                                                bundle.putString(key, entryData.optString(key, ""));
                                            }
                                        }
                                        formatConfigs.add(new iy(format, bundle));
                                        i++;
                                    }
                                } catch (JSONException ignored) {
                                    // malformed format data is skipped
                                }
                            }
                            // e is called with false for every adapter before creation is
                            // attempted, whether or not creation then succeeds.
                            initializer.e(adapterName, false, "", 0);
                            try {
                                // If h.b throws zzfek, the adapter is not started and listener.K
                                // is told creation failed; a RemoteException from that call is
                                // caught too.
                                zg1 adapter = initializer.h.b(adapterName, new JSONObject());
                                initializer.j.execute(new gb0(initializer, adapter, listener, formatConfigs, adapterName));
                            } catch (zzfek ex) {
                                try {
                                    listener.K("Failed to create Adapter.");
                                } catch (RemoteException remoteException) {
                                    i1_2.i(6);
                                }
                            }
                        } else {
                            // Once every key is handled, the futures in pending are combined by
                            // zzfss.zzl, and kt1 attaches y70 to the result on executor i.
                            zzfss combined = zzfss.zzl(pending);
                            y70 callback = new y70(initializer);
                            Executor executor = initializer.i;
                            new kt1(combined, false, executor, callback);
                            return;
                        }
                    }
                } catch (JSONException ex) {
                    i1_2.b();
                    return;
                }
            }
            case 10: {
                dj1 p = (dj1)this.extra;
                xi1 x = (xi1)this.arg;
                p.f.c.f(x);
                return;
            }
            case 11: {
                e92 e = (e92)this.arg;
                try {
                    // A zzgg from H is passed to x71.e and then rethrown wrapped in a
                    // RuntimeException, so the failure propagates out of run().
                    n82.H(e);
                    return;
                } catch (zzgg zzgg) {
                    x71.e("Unexpected error delivering message on external thread.", zzgg);
                    throw new RuntimeException(zzgg);
                }
            }
            case 12: {
                fa2 listener = ((ea2) this.extra).b;
                int ignored = tm1.a;
                listener.i((Exception)this.arg);
                return;
            }
            case 13: {
                uu1 counters = (uu1) this.arg;
                // synchronizes on the value before handing it on
                synchronized (counters) {}
                // Because the empty block above acquires and releases the monitor of counters, q
                // sees writes that another thread made to counters while holding that monitor.
                eh2 listener = ((dh2)this.extra).b;
                int ignored = tm1.a;
                listener.q(counters);
                return;
            }
            case 14: {
                ((u4_2) this.arg).q.b();
                p6_2 service = ((u4_2) this.arg).q;
                x6_2 metadata = (x6_2)this.extra;
                service.a().g();
                service.f();
                com.google.android.gms.common.internal.a_2.e(metadata.q);
                service.J(metadata);
                return;
            }
            case 15: {
                i5_2 p = (i5_2)this.arg;
                Bundle bundle = (Bundle)this.extra;
                // g() and h() run before the Bundle is read. A null Bundle fails requireNonNull,
                // and name is checked by a_2.e before use.
                p.g();
                p.h();
                Objects.requireNonNull(bundle, "null reference");
                String string = bundle.getString("name");
                com.google.android.gms.common.internal.a_2.e(string);
                // When p.a.f() is false, a message is written through A().n and nothing is passed
                // to l.
                if (!p.a.f()) {
                    p.a.A().n.a("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                s6_2 property = new s6_2(string, 0L, null, "");
                o6.s_2 expiredEvent;
                // An IllegalArgumentException while building the expired event returns before the
                // conditional is created, so the whole update is dropped.
                try {
                    expiredEvent = p.a.z().t0(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true, true);
                } catch (IllegalArgumentException ignored) {
                    return;
                }
                // The conditional combines the name-only property with the bundle's app_id,
                // creation, active, trigger and time_to_live values and the expired event.
                o6.b_2 conditional = new o6.b_2(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                p.a.x().l(conditional);
                return;
            }
            case 16: {
                v5_2 p = (v5_2)this.arg;
                l3_2 service = p.d;
                // With no l3_2 in d, the launch data is discarded and only a message is written
                // through A().f.
                if (service == null) {
                    p.a.A().f.a("Discarding data. Failed to send app launch");
                    return;
                }
                try {
                    x6_2 metadata = (x6_2)this.extra;
                    Objects.requireNonNull(metadata, "null reference");
                    // C4 must return before m(), k(service, null, metadata) and r() run; a
                    // RemoteException in this block is caught and recorded through A().f.
                    service.C4(metadata);
                    ((v5_2)this.arg).a.q().m();
                    ((v5_2)this.arg).k(service, null, (x6_2)this.extra);
                    ((v5_2)this.arg).r();
                    return;
                } catch (RemoteException e) {
                    ((v5_2)this.arg).a.A().f.b("Failed to send app launch to the service", e);
                    return;
                }
            }
            case 17: {
                p6_2 p = (p6_2)this.extra;
                Runnable r = (Runnable)this.arg;
                // b() and a().g() run first. p.p is created on first use, r is appended to it, and
                // t() is called; run() does not call r itself.
                p.b();
                p.a().g();
                if (p.p == null) {
                    p.p = new ArrayList();
                }
                p.p.add(r);
                p.t();
                return;
            }
            default: {
                t6.r_2 holder = (t6.r_2) this.arg;
                // s is read and r() is called while the monitor of holder.r is held; a null s
                // means g is not delivered.
                synchronized (holder.r) {
                    t6.c_2 listener = ((t6.r_2) this.arg).s;
                    if (listener != null) {
                        listener.r((t6.g_2) this.extra);
                    }
                }
            }
        }
    }
}
