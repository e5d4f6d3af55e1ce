// Stand-in for the measurement hub type, unnamed in the ads/ copies (type of v5_2.a and alike): plain shell, members the ads/ copies use.
package o6;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.zzag;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Every method here returns null or false or does nothing, and no field is ever assigned, so code
 * calling this hub gets null parts, stores and log channels rather than working ones.
 */
public class Hub {
    public Part g;

    public b_2 A() {
        return null;
    }

    public Part a() {
        return null;
    }

    public Store s() {
        return null;
    }

    public Store u() {
        return null;
    }

    public Part z() {
        return null;
    }

    public Part q() {
        return null;
    }

    public Part p() {
        return null;
    }

    public boolean f() {
        return false;
    }

    public v5_2 x() {
        return null;
    }

    public static class Part {
        public void g() {}

        public void m() {}

        public Object l() {
            return null;
        }

        public boolean f(zzag consent) {
            return false;
        }

        public Object n(Object key, Object flag) {
            return null;
        }

        public void I(j6.u0_2 receiver, String value) {}

        public s_2 t0(String appId, String name, Bundle params, String origin, long timestamp, boolean a, boolean b) {
            return null;
        }
    }

    public static class Store {
        public b_2.Channel f;
        public AtomicReference<String> g;

        public Part o() {
            return null;
        }
    }
}
