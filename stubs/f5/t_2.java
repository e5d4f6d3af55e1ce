// Stand-in for an SDK type (a services singleton): plain shell, members the ads/ copies use.
package f5;

public class t_2 {
    public static t_2 B = new t_2();
    public M m;
    public g5.o_2 b;
    public com.google.android.gms.internal.ads.b80 g;
    public J j;
    public V v;

    public static class M {
        public boolean f(Object a, Object d, Object e) {
            return false;
        }

        public void b(Object a, Object d, Object e) {}
    }

    public static class J {
        public long b() {
            return 0L;
        }
    }

    public static class V {
        public void zze(d6.a_2 wrapper) {}
    }
}
