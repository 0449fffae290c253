// Stand-in for a class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.imagepipeline.producers;

public class ThrottlerConsumer implements com.facebook.imagepipeline.producers.Consumer {
    public com.facebook.imagepipeline.producers.ThrottlingProducer throttlingProducer;
    public ThrottlerConsumer(com.facebook.imagepipeline.producers.ThrottlingProducer a0, com.facebook.imagepipeline.producers.Consumer a1) {
    }
}
