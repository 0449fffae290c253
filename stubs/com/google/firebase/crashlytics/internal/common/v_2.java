// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.firebase.crashlytics.internal.common;

public class v_2 {
    public java.lang.Object b;
    public java.lang.Object e;
    public java.lang.Object l;
    public java.lang.Object r;
    public java.lang.Object v;
    public java.lang.Object x;
    public java.lang.Object g() {
        return null;
    }
    public java.io.File[] k(java.lang.Object a0) {
        return null;
    }
}
