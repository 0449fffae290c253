// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzki {
    public java.lang.Object j(com.google.android.gms.measurement.internal.zzkf a0, com.google.android.gms.measurement.internal.zzkf a1, long a2, boolean a3, java.lang.Object a4) {
        return null;
    }
    public java.lang.Object n(java.lang.String a0, android.os.Bundle a1, java.lang.Object a2, boolean a3) {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzki zzq() {
        return null;
    }
}
