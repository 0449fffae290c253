// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.login;

public class n_2 {
    public java.lang.Object a;
    public static java.lang.Object a_2;
    public java.lang.Object b;
    public java.lang.Object d;
    public static com.facebook.login.n_2 a() {
        return null;
    }
    public static boolean a(java.lang.String a0) {
        return false;
    }
}
