// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzdcr {
    public java.lang.Object zza(android.content.Context a0) {
        return null;
    }
    public java.lang.Object zzb(android.content.Context a0) {
        return null;
    }
}
