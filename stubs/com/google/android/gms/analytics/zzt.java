// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.analytics;

public class zzt {
    public android.net.Uri zzb() {
        return null;
    }
    public java.lang.Object zze(com.google.android.gms.analytics.zzh a0) {
        return null;
    }
}
