// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.imagepipeline.producers;

public class ThrottlerConsumer {
    public java.lang.Object throttlingProducer;
    public ThrottlerConsumer(com.facebook.imagepipeline.producers.ThrottlingProducer a0, com.facebook.imagepipeline.producers.Consumer a1) {
    }
}
