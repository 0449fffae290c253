// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.auth;

public class zzd {
    public static java.lang.Object d(android.os.Bundle a0) {
        return null;
    }
}
