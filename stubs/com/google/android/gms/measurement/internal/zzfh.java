// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzfh {
    public java.lang.Object zza(java.lang.String a0, java.lang.String a1, com.google.android.gms.measurement.internal.zzo a2) {
        return null;
    }
}
