// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.squareup.picasso;

public class d0_2 {
    public java.lang.Object g;
    public java.lang.Object h;
    public java.lang.Object a(java.lang.Object a0) {
        return null;
    }
    public static com.squareup.picasso.d0_2 d() {
        return null;
    }
}
