// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzkf {
    public zzkf(java.lang.String a0, java.lang.String a1, long a2) {
    }
}
