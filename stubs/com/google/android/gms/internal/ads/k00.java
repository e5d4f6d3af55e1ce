// Stand-in for a Google Mobile Ads SDK internal class (adapter creator): plain shell.
package com.google.android.gms.internal.ads;

public class k00 {
}
