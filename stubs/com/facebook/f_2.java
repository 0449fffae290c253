// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook;

public class f_2 {
    public java.lang.Object c;
    public f_2(android.content.Context a0, int a1) {
    }
    public static com.facebook.f_2 b() {
        return null;
    }
    public java.lang.Object d(app.core.FacebookTokenCallback a0) {
        return null;
    }
    public java.lang.Object i(com.facebook.AccessToken a0, boolean a1) {
        return null;
    }
}
