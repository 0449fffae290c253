// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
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
