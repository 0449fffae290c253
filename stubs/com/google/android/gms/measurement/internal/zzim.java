// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public interface zzim {
    default void onEvent(java.lang.String a0, java.lang.String a1, android.os.Bundle a2, long a3) {
    }
}
