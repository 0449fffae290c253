// Stand-in for Firebase Auth's FirebaseAuth: one instance with no signed-in user (f); b() signs
// out. a is its app, b and c its listener lists (empty), e its backend, which the stand-in lacks.
package com.google.firebase.auth;

import cc.AppContextProvider;
import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public final AppContextProvider a = AppContextProvider.getInstance();
    public final List<Object> b = new ArrayList<>();
    public final List<Object> c = new ArrayList<>();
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
