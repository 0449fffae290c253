// Stand-in for an obfuscated internal class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.imagepipeline.producers;

public class o1_2 {
    public java.lang.Object a(java.lang.Object a0, com.facebook.imagepipeline.producers.v1_2 a1) {
        return null;
    }
}
