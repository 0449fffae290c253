// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.firebase.crashlytics.internal.common;

public class p_2 {
    public java.lang.Object b;
    public java.lang.Object c;
    public java.lang.Object c() {
        return null;
    }
}
