// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook;

public class r_2 {
    public java.lang.Object a;
    public java.lang.Object c;
    public java.lang.Object h;
    public java.lang.Object l;
    public java.lang.Object m;
    public static com.facebook.r_2 a() {
        return null;
    }
    public java.lang.Object execute(app.emoji.startup.SwitchRunnable a0) {
        return null;
    }
    public static class h {
        public static java.lang.Object getSharedPreferences(java.lang.String a0, int a1) {
            return null;
        }
    }
}
