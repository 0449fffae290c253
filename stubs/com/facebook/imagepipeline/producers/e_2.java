// Stand-in for an obfuscated internal class of Fresco image pipeline; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.imagepipeline.producers;

public class e_2 {
    public java.lang.Object g;
}
