// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzdks {
    public java.lang.Object zza(com.google.android.gms.ads.nonagon.signalgeneration.zzbc a0) {
        return null;
    }
    public java.lang.Object zzb(java.lang.String a0) {
        return null;
    }
}
