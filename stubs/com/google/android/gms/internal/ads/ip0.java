// Stand-in for a Google Mobile Ads SDK internal type: plain shell, members the ads/ copies use.
package com.google.android.gms.internal.ads;

public interface ip0 {
    default void f_5(Object target) {}
}
