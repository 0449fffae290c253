// Stand-in for an obfuscated internal class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.imagepipeline.producers;

public class d1_2 {
    public java.lang.Object c;
    public java.lang.Object f;
    public java.lang.Object g;
    public static java.lang.Object b(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object f(java.lang.Object a0, java.lang.Throwable a1) {
        return null;
    }
    public java.lang.Object g(java.lang.Object a0, java.io.Closeable a1, int a2) {
        return null;
    }
    public java.lang.Object h(java.lang.Object a0, float a1) {
        return null;
    }
}
