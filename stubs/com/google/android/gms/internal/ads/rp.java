// Stand-in for a Google Mobile Ads SDK internal class (request builder): members the app calls.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class rp {
    /** Test device ids. */
    public final Set<String> d = new HashSet<>();
}
