// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzmk {
    public zzmk(com.google.android.gms.measurement.internal.zzmq a0) {
    }
    public java.lang.Object zzal() {
        return null;
    }
}
