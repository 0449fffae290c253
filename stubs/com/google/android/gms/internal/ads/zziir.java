// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zziir {
    public java.lang.Object zza(java.lang.String a0) {
        return null;
    }
    public java.lang.Object zzb(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzbm() {
        return null;
    }
    public java.lang.Object zzc(int a0) {
        return null;
    }
}
