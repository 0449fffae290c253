// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.firebase.auth;

public class FirebaseUser {
    public com.google.android.gms.internal.firebase_auth_api.zzwv n0() {
        return null;
    }
}
