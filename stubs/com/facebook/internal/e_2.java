// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.internal;

public class e_2 {
    public static java.lang.Object a(int a0, com.facebook.login.m_2 a1) {
        return null;
    }
    public static class b_2 {
        public static com.facebook.internal.e_2.b_2 Login;
        public int a() {
            return 0;
        }
    }
}
