// Stand-in for a class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.imagepipeline.producers;

public interface ProducerContext {
}
