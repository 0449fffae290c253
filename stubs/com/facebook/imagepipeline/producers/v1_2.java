// Stand-in for an obfuscated internal class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.imagepipeline.producers;

public class v1_2 extends com.facebook.imagepipeline.producers.e_2 {
    public java.lang.Object g;
    public java.lang.Object e() {
        return null;
    }
}
