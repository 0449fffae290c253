// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.login;

public class n_2 {
    public java.lang.Object a;
    public java.lang.Object a_2;
    public java.lang.Object b;
    public java.lang.Object d;
    public static com.facebook.login.n_2 a() {
        return null;
    }
    public static boolean a(java.lang.String a0) {
        return false;
    }
}
