// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook;

public class r_2 {
    public static java.util.HashSet a;
    public static java.lang.String c;
    public static android.content.Context h;
    public static java.lang.Object l;
    public static java.lang.Object m;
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
