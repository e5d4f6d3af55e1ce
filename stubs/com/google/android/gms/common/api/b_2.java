// Stand-in for a Play services type (GoogleApi): plain shell, members the ads/ copies use.
package com.google.android.gms.common.api;

public class b_2<T> {}
