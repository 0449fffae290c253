// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzie {
    public enum zza {
        AD_PERSONALIZATION
    }
    public static com.google.android.gms.measurement.internal.zzie zza(java.lang.Object a0) {
        return null;
    }
    public android.os.Bundle zzb() {
        return null;
    }
    public boolean zzh() {
        return false;
    }
}
