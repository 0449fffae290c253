// Stand-in for a class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public com.google.android.gms.measurement.internal.zzhc a;
}
