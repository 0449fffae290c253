// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.internal.util.client;

public class zzo {
    public static java.lang.Object zzd(java.lang.String a0) {
        return null;
    }
    public static java.lang.Object zze(java.lang.String a0, com.google.android.gms.internal.ads.zzbaa a1) {
        return null;
    }
    public static java.lang.Object zzf(java.lang.String a0) {
        return null;
    }
    public static java.lang.Object zzg(java.lang.String a0, android.os.RemoteException a1) {
        return null;
    }
    public static java.lang.Object zzg(java.lang.String a0, java.io.IOException a1) {
        return null;
    }
    public static java.lang.Object zzg(java.lang.String a0, java.lang.Exception a1) {
        return null;
    }
    public static java.lang.Object zzg(java.lang.String a0, java.lang.Throwable a1) {
        return null;
    }
    public static java.lang.Object zzi(java.lang.String a0) {
        return null;
    }
}
