// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.imagepipeline.producers;

public class o1_2 {
    public java.lang.Object a(app.pipeline.ConsumerWrapper a0, com.facebook.imagepipeline.producers.v1_2 a1) {
        return null;
    }
}
