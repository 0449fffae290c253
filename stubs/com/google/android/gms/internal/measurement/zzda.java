// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.measurement;

public class zzda {
    public java.lang.Object zza(java.lang.String a0, java.lang.String a1, android.os.Bundle a2, long a3) {
        return null;
    }
}
