// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook;

public class k0_2 {
    public java.lang.Object a;
    public java.lang.Object g;
    public static boolean c() {
        return false;
    }
    public static java.lang.Object e() {
        return null;
    }
}
