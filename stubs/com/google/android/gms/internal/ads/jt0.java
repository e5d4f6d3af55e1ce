// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public class jt0 {
    public D d;
    public A a;
    public B b;

    public static class D {
        public Object j() {
            return null;
        }

        public int h() {
            return 0;
        }
    }

    public static class A {
        public void k(Object target, String state, boolean off) {}
    }

    public static class B {
        public Object f;
    }
}
