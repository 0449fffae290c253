// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook;

public class y_2 {
    public java.lang.Object b;
    public java.lang.Object e;
    public java.lang.Object i;
    public y_2(java.lang.Object a0, java.lang.String a1, android.os.Bundle a2, java.lang.Object a3, java.lang.Object a4) {
    }
    public com.facebook.y_2 d() {
        return null;
    }
    public java.lang.Object e() {
        return null;
    }
    public static java.lang.Object g(com.facebook.b0_2 a0) {
        return null;
    }
    public static com.facebook.y_2 m(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object u(com.facebook.c_2 a0) {
        return null;
    }
}
