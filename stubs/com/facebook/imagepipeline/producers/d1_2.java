// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.imagepipeline.producers;

public class d1_2 {
    public java.lang.Object c;
    public java.lang.Object f;
    public java.lang.Object g;
    public static java.lang.Object b(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object f(app.pipeline.ConsumerWrapper a0, java.lang.Throwable a1) {
        return null;
    }
    public java.lang.Object g(app.pipeline.ConsumerWrapper a0, java.io.Closeable a1, int a2) {
        return null;
    }
    public java.lang.Object h(app.pipeline.ConsumerWrapper a0, float a1) {
        return null;
    }
}
