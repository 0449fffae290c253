// Stand-in for Firebase Auth's FirebaseAuth: one instance with no signed-in user (f); b signs out.
// a, b, c and e are its internal parts, which the stand-in leaves unset.
package com.google.firebase.auth;

import cc.AppContextProvider;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public Object a;
    public Object b;
    public Object c;
    public Object e;
    public FirebaseUser f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(AppContextProvider app) {
        return INSTANCE;
    }

    /** Signs out. */
    public void b() {
        f = null;
    }
}
