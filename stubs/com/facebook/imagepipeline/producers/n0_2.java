// Stand-in for an obfuscated internal class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.imagepipeline.producers;

public class n0_2 {
    public java.lang.Object b(com.facebook.imagepipeline.producers.v1_2 a0) {
        return null;
    }
}
