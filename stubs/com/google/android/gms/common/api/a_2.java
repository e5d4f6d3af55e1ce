// Stand-in for a Play services type (Api): plain shell, members the ads/ copies use.
package com.google.android.gms.common.api;

public class a_2<O extends a_2.d_2> {
    public static class d_2 {}
}
