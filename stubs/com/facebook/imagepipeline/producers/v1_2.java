// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.imagepipeline.producers;

public class v1_2 {
    public java.lang.Object g;
    public java.lang.Object e() {
        return null;
    }
}
