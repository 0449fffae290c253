// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzdyp {
    public java.lang.Object zzc(java.lang.String a0, java.lang.String a1) {
        return null;
    }
    public java.lang.Object zzf() {
        return null;
    }
}
