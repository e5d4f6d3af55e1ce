// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package com.google.android.gms.common.api.internal;

public class d_2 {
    public void f() {}
}
