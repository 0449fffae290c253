// Stand-in for an obfuscated internal class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.imagepipeline.producers;

public class c_2 {
    public static boolean a(int a0) {
        return false;
    }
    public void d() {
    }
    public void f(java.lang.Throwable a0) {
    }
    public void h(int a0, java.lang.Object a1) {
    }
    public void j(float a0) {
    }
}
