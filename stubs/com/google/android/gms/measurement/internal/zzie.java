// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzie {
    public static java.lang.Object zza;
    public static com.google.android.gms.measurement.internal.zzie zza(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzb() {
        return null;
    }
    public java.lang.Object zzh() {
        return null;
    }
}
