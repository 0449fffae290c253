// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.measurement;

public class zzda {
    public java.lang.Object zza(java.lang.String a0, java.lang.String a1, android.os.Bundle a2, long a3) throws android.os.RemoteException {
        return null;
    }
}
