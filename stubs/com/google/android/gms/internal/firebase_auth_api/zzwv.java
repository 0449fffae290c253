// Stand-in for an obfuscated internal class of Firebase Auth; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.firebase_auth_api;

public class zzwv {
    public java.lang.Object zzb() {
        return null;
    }
    public java.lang.String zzd() {
        return null;
    }
}
