// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.squareup.picasso;

public class q0_2 {
    public static java.lang.Object a() {
        return null;
    }
}
