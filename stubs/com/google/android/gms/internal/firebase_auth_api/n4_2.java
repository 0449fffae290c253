// Stand-in for an obfuscated internal class of Firebase Auth; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.firebase_auth_api;

public class n4_2 {
    public java.lang.Object b;
    public java.lang.Object c;
}
