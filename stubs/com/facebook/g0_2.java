// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook;

public class g0_2 {
    public java.lang.Object a;
    public java.lang.Object b;
    public java.lang.Object c;
    public void a(com.facebook.Profile a0) {
    }
}
