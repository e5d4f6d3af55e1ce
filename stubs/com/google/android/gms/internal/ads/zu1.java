// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class zu1 {
    public String d() {
        return null;
    }

    public int h() {
        return 0;
    }

    public A a() {
        return null;
    }

    public void f(s42 key) {}

    public Object c(s42 key, Class<?> primitiveClass) {
        return null;
    }

    public Collection<?> e() {
        return null;
    }

    public static class A {
        public Class<?> a;
    }
}
