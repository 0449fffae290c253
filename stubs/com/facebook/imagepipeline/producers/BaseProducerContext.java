// Stand-in for a class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.imagepipeline.producers;

public class BaseProducerContext implements com.facebook.imagepipeline.producers.ProducerContext {
    public com.facebook.imagepipeline.producers.ProducerListener2 mProducerListener;
}
