// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.squareup.picasso;

public class i_2 {
    public java.lang.Object a;
    public java.lang.Object a() {
        return null;
    }
}
