// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package com.google.android.gms.measurement.internal;

import o6.Hub;

public class AppMeasurementDynamiteService {
    public Hub q;
}
