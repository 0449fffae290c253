// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.login;

public class n_2 {
    public java.lang.Object a;
    public java.lang.Object b;
    public java.lang.Object d;
    public static com.facebook.login.n_2 a() {
        return null;
    }
    public void a(java.lang.Object a0, com.facebook.login.LoginClient.Result.b_2 a1, java.lang.Object a2, f.i.i_2 a3, boolean a4, com.facebook.login.LoginClient.Request a5) {
    }
    public static boolean a(java.lang.String a0) {
        return false;
    }
    public static class a_2 {
        public static com.facebook.login.j_2 a(java.lang.Object a0) {
            return null;
        }
    }
}
