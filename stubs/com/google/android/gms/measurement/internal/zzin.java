// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.measurement.internal;

public class zzin {
    public java.lang.Object a;
    public java.lang.Object r(java.lang.String a0, java.lang.String a1, java.lang.Object a2, long a3) {
        return null;
    }
}
