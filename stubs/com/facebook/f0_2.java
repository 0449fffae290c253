// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook;

public class f0_2 {
    public java.lang.Object c;
    public java.lang.Object d;
    public static com.facebook.f0_2 n() {
        return null;
    }
    public java.lang.Object p(com.facebook.Profile a0, boolean a1) {
        return null;
    }
}
