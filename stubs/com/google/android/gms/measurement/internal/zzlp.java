// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzlp {
    /** A stored time value. */
    public static class Stored {
        public long zza() {
            return 0;
        }
        public void zza(long a0) {
        }
    }
    public Stored zzc;
    public zzlp(com.google.android.gms.measurement.internal.zzmq a0) {
    }
    public java.lang.Object zzal() {
        return null;
    }
}
