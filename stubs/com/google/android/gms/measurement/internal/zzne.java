// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzne {
    public static java.util.ArrayList zzb(java.lang.Object a0) {
        return null;
    }
}
