// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.dynamic;

public class ObjectWrapper {
    public static java.lang.Object unwrap(com.google.android.gms.dynamic.IObjectWrapper a0) {
        return null;
    }
    public static java.lang.Object wrap(android.content.Context a0) {
        return null;
    }
    public static java.lang.Object wrap(android.widget.ImageView.ScaleType a0) {
        return null;
    }
}
