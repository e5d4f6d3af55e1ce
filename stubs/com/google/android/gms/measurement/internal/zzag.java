// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package com.google.android.gms.measurement.internal;

public enum zzag {
    ANALYTICS_STORAGE
}
