// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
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
