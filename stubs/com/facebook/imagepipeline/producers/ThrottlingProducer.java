// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.imagepipeline.producers;

public class ThrottlingProducer {
    public java.lang.Object mInputProducer;
}
