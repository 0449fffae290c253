// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.squareup.picasso;

public class Picasso {
    public static com.squareup.picasso.Picasso get() {
        return null;
    }
    public com.squareup.picasso.RequestCreator load(java.lang.String a0) {
        return null;
    }
    public com.squareup.picasso.Picasso resize(int a0, int a1) {
        return null;
    }
    public com.squareup.picasso.Picasso tag(android.app.Activity a0) {
        return null;
    }
}
