// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzin {
    public java.lang.Object a;
    public java.lang.Object r(java.lang.String a0, java.lang.String a1, java.lang.Object a2, long a3) {
        return null;
    }
}
