// Stand-in for an obfuscated internal class of Play services auth; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.auth;

public class zzd {
    public static java.lang.Object d(android.os.Bundle a0) {
        return null;
    }
}
