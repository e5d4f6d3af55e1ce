// Stand-in for an SDK type (a log): plain shell, members the ads/ copies use.
package com.google.android.gms.measurement.internal;

public class b_2 {
    public Channel f;
    public Channel k;
    public Channel n;

    public static class Channel {
        public void a(String message) {}

        public void b(String value) {}

        public void b(String message, Object arg) {}
    }
}
