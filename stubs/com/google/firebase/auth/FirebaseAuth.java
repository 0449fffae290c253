// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.firebase.auth;

public class FirebaseAuth {
    public java.lang.Object a;
    public java.lang.Object b;
    public java.lang.Object c;
    public java.lang.Object e;
    public java.lang.Object f;
    public java.lang.Object b() {
        return null;
    }
    public static com.google.firebase.auth.FirebaseAuth getInstance() {
        return null;
    }
}
