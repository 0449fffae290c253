// Stand-in for a class of Play services base; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.dynamic;

public class ObjectWrapper {
    public static android.view.View unwrap(com.google.android.gms.dynamic.IObjectWrapper a0) {
        return null;
    }
    public static java.lang.Object wrap(android.content.Context a0) {
        return null;
    }
    public static java.lang.Object wrap(android.widget.ImageView.ScaleType a0) {
        return null;
    }
}
