/*
 * Bundles many unrelated deferred tasks into one Runnable. Each constructor fixes kind and stores
 * up to three arguments, and run() switches on kind to the matching private method. The tasks do
 * the following: load ad settings from a preference file; deliver a request's response or error;
 * fetch and deliver an app instance id; route entries, events and properties to the handler's q;
 * attach a timed wrapper and a listener to a load; report finished job and install-referrer work.
 * The fields are final, so all shared state lives in the passed objects, and several tasks lock on
 * those objects' own fields while touching it.
 */
package ads.adapter;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.au1;
import com.google.android.gms.internal.ads.b4_2;
import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.hg1;
import com.google.android.gms.internal.ads.id0;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.p41;
import com.google.android.gms.internal.ads.st1;
import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.ads.x3_2;
import com.google.android.gms.internal.ads.x70;
import com.google.android.gms.internal.ads.y60;
import com.google.android.gms.internal.ads.yg2;
import com.google.android.gms.internal.ads.z60;
import com.google.android.gms.internal.ads.zt1;
import com.google.android.gms.internal.ads.zzahb;
import com.google.android.gms.measurement.internal.zzag;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import o6.f4_2;
import o6.g4_2;
import o6.l3_2;
import o6.s6_2;
import o6.u4_2;
import o6.v5_2;
import o6.x6_2;
import o6.y5_2;
import o6.z5_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommandRunnable implements Runnable {

    /**
     * Set by the constructor and never changed; it picks the task in run() and also decides how
     * the three slots below must be cast. The slots have no fixed meaning: kind 7 keeps the
     * handler in secondary, while kinds 6 and 8 keep it in tertiary.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public CommandRunnable(u4_2 handler, o6.s_2 event, String origin) {
        kind = 7;
        primary = event;
        secondary = handler;
        tertiary = origin;
    }

    /**
     * The preference file name is fixed to "admob" here, so loadSettings always opens that file
     * for kind 0.
     */
    public CommandRunnable(n1_2 settings, Context context) {
        kind = 0;
        primary = settings;
        secondary = context;
        tertiary = "admob";
    }

    /**
     * appInstanceId reads the client from tertiary, the app from primary and the receiver from
     * secondary, so the order here must match those casts.
     */
    public CommandRunnable(v5_2 client, x6_2 app, j6.u0_2 receiver) {
        kind = 9;
        primary = app;
        secondary = receiver;
        tertiary = client;
    }

    public CommandRunnable(u4_2 handler, o6.b_2 entry, x6_2 app) {
        kind = 6;
        primary = entry;
        secondary = app;
        tertiary = handler;
    }

    public CommandRunnable(p41 loader, mg1 request, hg1 config) {
        kind = 4;
        primary = loader;
        secondary = request;
        tertiary = config;
    }

    /**
     * push reads the referrer from tertiary to get both the package name and its owner.
     */
    public CommandRunnable(f4_2 referrer, j6.j0_2 service, ServiceConnection connection) {
        kind = 5;
        tertiary = referrer;
        primary = service;
        secondary = connection;
    }

    public CommandRunnable(z5_2 jobService, com.google.android.gms.measurement.internal.b_2 log, JobParameters jobParameters) {
        kind = 10;
        primary = jobService;
        secondary = log;
        tertiary = jobParameters;
    }

    public CommandRunnable(x3_2 request, c4_2 response, Runnable runnable) {
        kind = 2;
        primary = request;
        secondary = response;
        tertiary = runnable;
    }

    public CommandRunnable(z60 owner, y60 target, String name) {
        kind = 3;
        primary = owner;
        secondary = target;
        tertiary = name;
    }

    public CommandRunnable(u4_2 handler, s6_2 property, x6_2 app) {
        kind = 8;
        primary = property;
        secondary = app;
        tertiary = handler;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                loadSettings((n1_2) primary);
                break;
            case 1:
                secondary((LifecycleCallback) primary);
                break;
            case 2:
                url();
                break;
            case 3:
                attach();
                break;
            case 4:
                lastVisibleTime();
                break;
            case 5:
                push();
                break;
            case 6:
                id();
                break;
            case 7:
                record();
                break;
            case 8:
                store();
                break;
            case 9:
                appInstanceId();
                break;
            // Kind 10 reaches this default branch, as would any value not matched above.
            default:
                job();
                break;
        }
    }

    /**
     * Does nothing when owner.j holds null. If passing the held value to target.d throws anything,
     * the failure goes to owner.c with the name and false instead of escaping run().
     */
    private void attach() {
        z60 owner = (z60) primary;
        y60 target = (y60) secondary;
        String name = (String) tertiary;
        if ((id0) owner.j.get() != null) {
            try {
                target.d(owner.j.get());
            } catch (Exception e) {
                owner.c(name, false);
            }
        }
    }

    /**
     * Delivers either the response's result or its error, then marks the request, then runs the
     * optional follow-up. Example: with response.c null and response.d false, the request gets
     * g(response.a) and then i("done"); with an error and d true, the listener, if any, gets the
     * error and the request gets f("intermediate-response").
     */
    private void url() {
        ((x3_2) primary).q();
        c4_2 response = (c4_2) secondary;
        zzahb error = response.c;
        if (error == null) {
            ((x3_2) primary).g(response.a);
        } else {
            x3_2 request = (x3_2) primary;
            b4_2 listener;
            // The listener is read under the request's lock u but called after leaving it, so the
            // callback never runs while that lock is held.
            synchronized (request.u) {
                listener = request.v;
            }
            if (listener != null) {
                listener.a(error);
            }
        }
        if (((c4_2) secondary).d) {
            ((x3_2) primary).f("intermediate-response");
        } else {
            ((x3_2) primary).i("done");
        }
        // A null follow-up is skipped; a non-null one runs only after the request has been marked.
        Runnable runnable = (Runnable) tertiary;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * The receiver gets one of two answers: the id fetched through the client's service d, or
     * null. Null comes back when consent is denied, when d is unset, or when the remote call
     * fails.
     */
    private void appInstanceId() {
        String appInstanceId = null;
        try {
            // With analytics storage consent the id is fetched; without it both stored copies are
            // cleared, so no earlier id is left behind.
            if (((v5_2) tertiary).a.s().o().f(zzag.ANALYTICS_STORAGE)) {
                l3_2 service = ((v5_2) tertiary).d;
                // d is assigned by DispatchRunnable's connection task, so a call made while it is
                // still null only logs a failure and answers null.
                if (service == null) {
                    ((v5_2) tertiary).a.A().f.a("Failed to get app instance id");
                } else {
                    Objects.requireNonNull((x6_2) primary, "null reference");
                    appInstanceId = service.R1((x6_2) primary);
                    // A null id from the service is still passed to the receiver, but the stored
                    // copies are left as they were.
                    if (appInstanceId != null) {
                        ((v5_2) tertiary).a.u().g.set(appInstanceId);
                        ((v5_2) tertiary).a.s().f.b(appInstanceId);
                    }
                    ((v5_2) tertiary).r();
                }
            } else {
                ((v5_2) tertiary).a.A().k.a("Analytics storage consent denied; will not get app instance id");
                ((v5_2) tertiary).a.u().g.set(null);
                ((v5_2) tertiary).a.s().f.b(null);
            }
        } catch (RemoteException e) {
            ((v5_2) tertiary).a.A().f.b("Failed to get app instance id", e);
        } finally {
            // the receiver always gets an answer, null when the id is unavailable
            ((v5_2) tertiary).a.z().I((j6.u0_2) secondary, appInstanceId);
        }
    }

    /**
     * q.b() runs before the entry is routed; the entry goes to q.m when its s.B() returns null and
     * to q.q otherwise.
     */
    private void id() {
        ((u4_2) tertiary).q.b();
        if (((o6.b_2) primary).s.B() == null) {
            ((u4_2) tertiary).q.m((o6.b_2) primary, (x6_2) secondary);
        } else {
            ((u4_2) tertiary).q.q((o6.b_2) primary, (x6_2) secondary);
        }
    }

    /**
     * Starts the load through loader.b and passes it to st1.j together with config.O, read as
     * seconds, and loader.e. The future st1.j returns gets, as its listener run on loader.c, a
     * va_2 holding that future and a yg2 over the loader. Example: O = 5 is passed as five
     * seconds.
     */
    private void lastVisibleTime() {
        p41 loader = (p41) primary;
        mg1 request = (mg1) secondary;
        hg1 config = (hg1) tertiary;
        zt1 future = st1.j(loader.b.a(request, config), config.O, TimeUnit.SECONDS, loader.e);
        yg2 callback = new yg2(loader);
        au1 executor = loader.c;
        future.c(new va_2(future, callback), executor);
    }

    /**
     * Logs that the last upload request was processed, then passes the job parameters to the
     * service's a with false as the second argument.
     */
    private void job() {
        z5_2 jobService = (z5_2) primary;
        com.google.android.gms.measurement.internal.b_2 log = (com.google.android.gms.measurement.internal.b_2) secondary;
        JobParameters jobParameters = (JobParameters) tertiary;
        Objects.requireNonNull(jobService);
        String str = "AppMeasurementJobService processed last upload request.";
        log.n.a(str);
        ((y5_2) jobService.a).c(jobParameters, false);
    }

    /**
     * Loads every persisted value into settings while holding its lock a, so code that takes the
     * same lock never sees a partly loaded set.
     */
    private void loadSettings(n1_2 settings) {
        Context context = (Context) secondary;
        String str = (String) tertiary;
        Objects.requireNonNull(settings);
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        synchronized (settings.a) {
            settings.f = sharedPreferences;
            settings.g = editor;
            NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            // Each read uses the field's current value as its default, so a key absent from the
            // file leaves that field unchanged. Example: if use_https was never written, h keeps
            // its in-memory value.
            settings.h = sharedPreferences.getBoolean("use_https", settings.h);
            settings.s = sharedPreferences.getBoolean("content_url_opted_out", settings.s);
            settings.i = sharedPreferences.getString("content_url_hashes", settings.i);
            settings.k = sharedPreferences.getBoolean("gad_idless", settings.k);
            settings.t = sharedPreferences.getBoolean("content_vertical_opted_out", settings.t);
            settings.j = sharedPreferences.getString("content_vertical_hashes", settings.j);
            settings.p = sharedPreferences.getInt("version_code", settings.p);
            // The settings JSON and its last update time are read as a pair and replace l with a
            // new x70; each part falls back to l's current e or f.
            String string = sharedPreferences.getString("app_settings_json", settings.l.e);
            long j = sharedPreferences.getLong("app_settings_last_update_ms", settings.l.f);
            settings.l = new x70(string, j);
            long j1 = sharedPreferences.getLong("app_last_background_time_ms", settings.m);
            settings.m = j1;
            settings.o = sharedPreferences.getInt("request_in_session_count", settings.o);
            settings.n = sharedPreferences.getLong("first_ad_req_time_ms", settings.n);
            settings.q = sharedPreferences.getStringSet("never_pool_slots", settings.q);
            settings.u = sharedPreferences.getString("display_cutout", settings.u);
            settings.y = sharedPreferences.getInt("app_measurement_npa", settings.y);
            settings.z = sharedPreferences.getInt("sd_app_measure_npa", settings.z);
            settings.A = sharedPreferences.getLong("sd_app_measure_npa_ts", settings.A);
            settings.v = sharedPreferences.getString("inspector_info", settings.v);
            settings.w = sharedPreferences.getBoolean("linked_device", settings.w);
            settings.x = sharedPreferences.getString("linked_ad_unit", settings.x);
            try {
                // A missing key yields "{}", an empty object; text that is not valid JSON leaves r
                // as it was and reports through i1_2.i(5).
                settings.r = new JSONObject(sharedPreferences.getString("native_advanced_settings", "{}"));
            } catch (JSONException e) {
                i1_2.i(5);
            }
            // t() runs only after every field has been loaded, and still inside the lock.
            settings.t();
        }
    }

    private void push() {
        // The referrer supplies both the package name sent to the service and the owner whose a
        // provides logging.
        f4_2 referrer = (f4_2) tertiary;
        g4_2 owner = referrer.b;
        String packageName = referrer.a;
        j6.j0_2 service = (j6.j0_2) primary;
        ServiceConnection connection = (ServiceConnection) secondary;
        owner.a.a().g();
        Bundle bundle = new Bundle();
        // The service receives only the package name, under the key package_name.
        bundle.putString("package_name", packageName);
        try {
            // A null reply and a thrown exception are both logged, not rethrown; for an exception
            // only its message is logged.
            if (service.f0(bundle) == null) {
                owner.a.A().f.a("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            owner.a.A().f.b("Exception occurred while retrieving the Install Referrer", e.getMessage());
        }
        owner.a.a().g();
        com.google.android.gms.measurement.internal.d_2.i();
        throw null;
    }

    private void secondary(LifecycleCallback lifecycleCallback) {
        v5.x0_2 fragment = (v5.x0_2) secondary;
        // n0 is the stage the fragment has reached. Callbacks replay in order up to it, so stage 3
        // gives onCreate, onStart, onResume. onCreate receives the bundle saved under the key in
        // tertiary, or null when nothing was saved.
        if (fragment.n0 > 0) {
            Bundle savedState = fragment.o0;
            lifecycleCallback.onCreate(savedState != null ? savedState.getBundle((String) tertiary) : null);
        }
        if (((v5.x0_2) secondary).n0 >= 2) {
            lifecycleCallback.onStart();
        }
        if (((v5.x0_2) secondary).n0 >= 3) {
            lifecycleCallback.onResume();
        }
        if (((v5.x0_2) secondary).n0 >= 4) {
            lifecycleCallback.onStop();
        }
        if (((v5.x0_2) secondary).n0 >= 5) {
            Objects.requireNonNull(lifecycleCallback);
        }
    }

    /**
     * q.b() runs before the event and origin are handed to q.i, the same order id and store use.
     */
    private void record() {
        ((u4_2) secondary).q.b();
        ((u4_2) secondary).q.i((o6.s_2) primary, (String) tertiary);
    }

    /**
     * Same routing as id, but for a property: after q.b(), it goes to q.n when its B() returns
     * null and to q.s otherwise.
     */
    private void store() {
        ((u4_2) tertiary).q.b();
        if (((s6_2) primary).B() == null) {
            ((u4_2) tertiary).q.n((s6_2) primary, (x6_2) secondary);
        } else {
            ((u4_2) tertiary).q.s((s6_2) primary, (x6_2) secondary);
        }
    }
}
