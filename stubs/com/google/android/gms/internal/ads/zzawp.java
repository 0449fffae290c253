// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzawp {
    public java.lang.Object zza() {
        return null;
    }
    public java.lang.Object zzb() {
        return null;
    }
    public boolean zzc() {
        return false;
    }
}
