/*
 * A multi-purpose callback that implements many interfaces and keeps two objects, payload and
 * extra, plus a kind tag set by its constructor. Each interface method casts the two objects to
 * the types it needs. Some methods switch on kind, while others assume that a particular
 * constructor was used, so calling one on an instance built another way fails with
 * ClassCastException. With a zu1 manager and a primitive class (kind 12), it parses serialized
 * keys, builds key data and creates primitives. With SharedPreferences (kind 16), it decodes a
 * keyset stored as hex text.
 */
package ads.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import builders.EntryMapBuilder;
import callbacks.Callback;
import entries.Entry;
import entries.EntryConsumer;
import errors.LoadError;
import events.EventSource;
import listeners.Listener;

import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.bx0;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.dd0;
import com.google.android.gms.internal.ads.g10;
import com.google.android.gms.internal.ads.gc0;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.hz;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.ip0;
import com.google.android.gms.internal.ads.it0;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.j02;
import com.google.android.gms.internal.ads.jc0;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.jj1;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.n10;
import com.google.android.gms.internal.ads.no0;
import com.google.android.gms.internal.ads.o32;
import com.google.android.gms.internal.ads.o51;
import com.google.android.gms.internal.ads.q60;
import com.google.android.gms.internal.ads.rb0;
import com.google.android.gms.internal.ads.s42;
import com.google.android.gms.internal.ads.t00;
import com.google.android.gms.internal.ads.up0;
import com.google.android.gms.internal.ads.uu1;
import com.google.android.gms.internal.ads.wb0;
import com.google.android.gms.internal.ads.wo1;
import com.google.android.gms.internal.ads.wt0;
import com.google.android.gms.internal.ads.xi1;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.y92;
import com.google.android.gms.internal.ads.z80;
import com.google.android.gms.internal.ads.z92;
import com.google.android.gms.internal.ads.zn0;
import com.google.android.gms.internal.ads.zu1;
import com.google.android.gms.internal.ads.zzfhy;
import com.google.android.gms.internal.ads.zzgjf;
import com.google.android.gms.internal.ads.zzgkx;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class DispatchTask implements wo1, z80, Callback, zn0, ip0, kt, dd0, o51, EntryConsumer, Listener {
    // Selects which of the bundled behaviours this instance performs.
    public final int kind;
    /**
     * The first stored object; its type depends on which constructor set kind.
     */
    public final Object payload;
    /**
     * The second stored object; some constructors store their arguments in the opposite order, so
     * read the constructor before casting.
     */
    public final Object extra;

    public DispatchTask(EventSource source, q60 listener) {
        this.kind = 6;
        this.payload = source;
        this.extra = listener;
    }

    @Override
    public void a() {
        switch (this.kind) {
            case 6:
                ((q60) this.extra).a();
                return;
            // This path expects the kind-9 objects: it checks each key from it0.D against the
            // owner's view map, calls onClick with the stored group on the first key present, and
            // does nothing if the map is null or no key matches.
            default: {
                wt0 owner = (wt0) this.payload;
                List<?> keys = it0.D;
                Map<String, WeakReference<View>> views = owner.k();
                if (views != null) {
                    int size = keys.size();
                    for (int index = 0; index < size; index++) {
                        if (views.get((String) keys.get(index)) != null) {
                            ((wt0) this.payload).onClick((ViewGroup) this.extra);
                            return;
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void b(boolean flag) {
        bx0 controller = (bx0) this.payload;
        gc0 adView = (gc0) this.extra;
        // Expects kind 10: the controller is called first, then the ad view, then the object
        // returned by its t0().
        controller.a();
        adView.z0();
        ((jc0) adView.t0()).s();
    }

    @Override
    public EntryMapBuilder addEntry(Entry entry) {
        ((EntryMapBuilder) this.payload).put((String) this.extra, entry);
        return (EntryMapBuilder) this.payload;
    }

    public j02 newKeyData(zzgjf serialized) throws GeneralSecurityException {
        try {
            // Expects kind 12; the key is parsed first, and its serialized form then becomes the
            // value field of the new key data.
            s42 key = this.newKeyFactory().t(serialized);
            o32 builder = j02.w();
            String typeUrl = ((zu1) this.payload).d();
            // The same check-and-clear of builder.s comes before each of the three writes to
            // builder.r.
            if (builder.s) {
                builder.l();
                builder.s = false;
            }
            j02.B((j02) builder.r, typeUrl);
            zzgjf value = key.d();
            if (builder.s) {
                builder.l();
                builder.s = false;
            }
            j02.C((j02) builder.r, value);
            int materialType = ((zu1) this.payload).h();
            if (builder.s) {
                builder.l();
                builder.s = false;
            }
            j02.E((j02) builder.r, materialType);
            return (j02) builder.j();
        } catch (zzgkx e) {
            // A parse failure is rethrown as GeneralSecurityException, with the original exception
            // kept as its cause.
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadError variable) {
        switch (this.kind) {
            case 4:
                // Kind 4 stores the adapter in extra and the listener in payload; a
                // RemoteException from any listener call skips the calls after it and is logged at
                // level 6.
                try {
                    String cls = ((g10) this.extra).q.getClass().getCanonicalName();
                    int code = variable.code;
                    String message = variable.message;
                    String domain = variable.domain;
                    // This is only an initial capacity: the fixed text is 76 characters and 11
                    // more covers the longest int, "-2147483648", so with one-character class,
                    // message and domain it is 87 + 3 = 90.
                    StringBuilder sb = new StringBuilder(String.valueOf(cls).length() + 87
                            + String.valueOf(message).length() + String.valueOf(domain).length());
                    sb.append(cls);
                    sb.append("failed to loaded mediation ad: ErrorCode = ");
                    sb.append(code);
                    sb.append(". ErrorMessage = ");
                    sb.append(message);
                    sb.append(". ErrorDomain = ");
                    sb.append(domain);
                    AdLog.error(sb.toString());
                    ((t00) this.payload).e3(variable.toParcel());
                    ((t00) this.payload).m1(variable.code, variable.message);
                    ((t00) this.payload).z(variable.code);
                } catch (RemoteException unused) {
                    AdLog.logAtLevel(6);
                }
                return;
            default:
                try {
                    ((n10) this.payload).q(variable.toParcel());
                } catch (RemoteException unused) {
                    AdLog.logAtLevel(6);
                }
                return;
        }
    }

    @Override
    public void notifyListener(Object target) {
        switch (this.kind) {
            case 8:
                ((up0) target).b((String) this.payload, (String) this.extra);
                return;
            case 11: {
                xi1 source = (xi1) this.payload;
                ((jj1) target).u((zzfhy) source.q, source.r, (Throwable) this.extra);
                return;
            }
            case 13: {
                z92 listener = (z92) target;
                return;
            }
            case 14: {
                z92 listener = (z92) target;
                return;
            }
            default: {
                z92 listener = (z92) target;
                return;
            }
        }
    }

    public s42 parseKey(zzgjf serialized) throws GeneralSecurityException {
        try {
            // Expects kind 12; a new factory is built on every call.
            return this.newKeyFactory().t(serialized);
        } catch (zzgkx e) {
            // The error message names the class taken from the manager's a() result.
            String name = ((zu1) this.payload).a().a.getName();
            String detail;
            if (name.length() != 0) {
                detail = "Failures parsing proto of type ".concat(name);
            } else {
                detail = new String("Failures parsing proto of type ");
            }
            throw new GeneralSecurityException(detail, e);
        }
    }

    // Reads the stored keyset, which is kept in the preferences as a hex string.
    public byte[] readKeyset() throws CharConversionException, FileNotFoundException {
        try {
            // The preference key is the constant set by the kind-16 constructor; a missing value
            // raises FileNotFoundException rather than returning null.
            String stored = ((SharedPreferences) this.payload).getString((String) this.extra, null);
            if (stored == null) {
                throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist",
                        (String) this.extra));
            }
            // Each byte needs two hex digits, so an odd length is rejected before any decoding.
            if (stored.length() % 2 != 0) {
                throw new IllegalArgumentException("Expected a string of even length");
            }
            int size = stored.length() / 2;
            byte[] bytes = new byte[size];
            for (int index = 0; index < size; index++) {
                // Character.digit returns -1 for non-hex characters; the high digit comes first,
                // so "0a" gives 10 and "ff" gives 255, which is stored as byte -1.
                int pos = index + index;
                int high = Character.digit(stored.charAt(pos), 16);
                int low = Character.digit(stored.charAt(pos + 1), 16);
                if (high == -1 || low == -1) {
                    throw new IllegalArgumentException("input is not hexadecimal");
                }
                bytes[index] = (byte) (high * 16 + low);
            }
            return bytes;
        } catch (ClassCastException | IllegalArgumentException e) {
            throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string",
                    (String) this.extra));
        }
    }

    public c7_2 newKeyFactory() {
        // Builds a fresh factory from the manager's a() result on every call.
        return new c7_2(((zu1) this.payload).a());
    }

    public Object getPrimitive(s42 key) throws GeneralSecurityException {
        // The constructor lets Void through even when the manager does not support it, so this is
        // where Void is refused.
        if (Void.class.equals((Class<?>) this.extra)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        ((zu1) this.payload).f(key);
        return ((zu1) this.payload).c(key, (Class<?>) this.extra);
    }

    public void postUpdate(int width, int height, int rotation, float pixelRatio) {
        ((Handler) this.payload).post(new ig(this, width, height, rotation, pixelRatio));
    }

    @Override
    public void q(MotionEvent event) {
        ((wt0) this.payload).onTouch(null, event);
    }

    @Override
    public no0 zza_2() {
        wb0 owner = (wb0) this.payload;
        zn0 source = (zn0) this.extra;
        // Expects kind 7; it returns a new rb0 on each call, built from the owner's fields, the
        // source's own result and a b7_2 wrapping the owner.
        return new rb0(owner.s, source.zza_2(), owner.F, owner.G, owner, new b7_2(owner));
    }

    @Override
    public JSONObject zzb() {
        return ((wt0) this.payload).zzp();
    }

    /**
     * The engine group goes into extra and the engine into payload, the reverse of the parameter
     * order; zza() reads them the same way.
     */
    public DispatchTask(iz engines, hz engine) {
        this.kind = 3;
        this.extra = engines;
        this.payload = engine;
    }

    @Override
    public Object zza_5() {
        br context = (br) this.payload;
        return ((xq) this.extra).c(context.e);
    }

    public DispatchTask(g10 adapter, t00 listener) {
        this.kind = 4;
        this.extra = adapter;
        this.payload = listener;
    }

    @Override
    public JSONObject zza_3() {
        return ((wt0) this.payload).h();
    }

    public DispatchTask(n10 callback, t00 listener) {
        this.kind = 5;
        this.payload = callback;
        this.extra = listener;
    }

    @Override
    public void zza() {
        iz engines = (iz) this.extra;
        hz engine = (hz) this.payload;
        // Expects kind 3; marking the group with g = 1 and calling m() on the engine both happen
        // while holding the group's lock.
        synchronized (engines.a) {
            engines.g = 1;
            AdLog.info("Failed loading new engine. Marking new engine destroyable.");
            engine.m();
        }
    }

    public DispatchTask(wb0 owner, zn0 source) {
        this.kind = 7;
        this.payload = owner;
        this.extra = source;
    }

    public DispatchTask(wt0 owner, ViewGroup group) {
        this.kind = 9;
        this.payload = owner;
        this.extra = group;
    }

    public DispatchTask(bx0 controller, gc0 adView) {
        this.kind = 10;
        this.payload = controller;
        this.extra = adView;
    }

    public DispatchTask(xi1 source, Throwable error) {
        this.kind = 11;
        this.payload = source;
        this.extra = error;
    }

    public DispatchTask(y92 owner, hl value) {
        this.kind = 13;
        this.payload = owner;
        this.extra = value;
    }

    public DispatchTask(y92 owner, uu1 value) {
        this.kind = 14;
        this.payload = owner;
        this.extra = value;
    }

    public DispatchTask(y92 owner, String value) {
        this.kind = 15;
        this.payload = owner;
        this.extra = value;
    }

    public DispatchTask(String first, String second) {
        this.kind = 8;
        this.payload = first;
        this.extra = second;
    }

    public DispatchTask(EntryMapBuilder builder, String key) {
        this.kind = 17;
        this.payload = builder;
        this.extra = key;
    }

    public DispatchTask(int kind) {
        this.kind = kind;
        // Kind 18 gets two plain HashMaps; any other kind gets a ConcurrentHashMap and an
        // AtomicInteger starting at 0.
        if (kind != 18) {
            this.payload = new ConcurrentHashMap<>();
            this.extra = new AtomicInteger(0);
            return;
        }
        this.payload = new HashMap<>();
        this.extra = new HashMap<>();
    }

    public DispatchTask(Context context, String prefsName) {
        this.kind = 16;
        this.extra = "GenericIdpKeyset";
        // The application context is used, so the stored preferences do not hold the caller's
        // context.
        Context applicationContext = context.getApplicationContext();
        // A null name selects the default shared preferences; otherwise the named file is opened
        // with mode 0, MODE_PRIVATE.
        if (prefsName == null) {
            this.payload = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        } else {
            this.payload = applicationContext.getSharedPreferences(prefsName, 0);
        }
    }

    public DispatchTask(Handler handler, jg listener) {
        this.kind = 1;
        // A null handler fails here at construction rather than later in postUpdate.
        Objects.requireNonNull(handler);
        this.payload = handler;
        this.extra = listener;
    }

    public DispatchTask(zu1 manager, Class primitiveClass) {
        this.kind = 12;
        // Rejects a primitive class the manager does not list, but Void is let through.
        if (!manager.e().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s",
                    manager.toString(), primitiveClass.getName()));
        }
        this.payload = manager;
        this.extra = primitiveClass;
    }
}
