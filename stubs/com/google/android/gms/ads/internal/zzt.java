// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.internal;

public class zzt {
    public long currentTimeMillis() {
        return (long) 0;
    }
    public java.lang.Object elapsedRealtime() {
        return null;
    }
    public static java.lang.Object zzb() {
        return null;
    }
    public static com.google.android.gms.ads.internal.zzt zzc() {
        return null;
    }
    public android.content.Context zze() {
        return null;
    }
    public static com.google.android.gms.ads.internal.zzt zzg() {
        return null;
    }
    public static com.google.android.gms.ads.internal.zzt zzh() {
        return null;
    }
    public java.lang.Object zzi(java.lang.String a0) {
        return null;
    }
    public static com.google.android.gms.ads.internal.zzt zzk() {
        return null;
    }
    public com.google.android.gms.ads.internal.zzt zzo() {
        return null;
    }
    public boolean zzs(java.lang.Object a0) {
        return false;
    }
}
