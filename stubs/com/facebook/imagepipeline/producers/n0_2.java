// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.imagepipeline.producers;

public class n0_2 {
    public java.lang.Object b(com.facebook.imagepipeline.producers.v1_2 a0) {
        return null;
    }
}
