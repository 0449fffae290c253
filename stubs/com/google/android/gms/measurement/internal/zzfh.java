// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.measurement.internal;

public class zzfh {
    public java.lang.Object zza(java.lang.String a0, java.lang.String a1, com.google.android.gms.measurement.internal.zzo a2) {
        return null;
    }
}
