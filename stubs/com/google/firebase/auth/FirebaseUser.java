// Stand-in for a class of Firebase Auth; only the members the code calls, inert (defaults, nothing is sent).
package com.google.firebase.auth;

public class FirebaseUser {
    public com.google.android.gms.internal.firebase_auth_api.zzwv n0() {
        return null;
    }
}
