// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.measurement.internal;

public class zzne {
    public static java.util.ArrayList zzb(java.lang.Object a0) {
        return null;
    }
}
