// Stand-in for a class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.imagepipeline.producers;

public interface ProducerListener2 {
    default void onProducerFinishWithSuccess(com.facebook.imagepipeline.producers.ProducerContext a0, java.lang.String a1, java.util.Map a2) {
    }
}
