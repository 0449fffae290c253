// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.squareup.picasso;

public class RequestCreator {
    public java.lang.Object into(java.lang.Object a0, java.lang.Object a1) {
        return null;
    }
    public com.squareup.picasso.RequestCreator resize(int a0, int a1) {
        return null;
    }
    public java.lang.Object tag(android.app.Activity a0) {
        return null;
    }
}
