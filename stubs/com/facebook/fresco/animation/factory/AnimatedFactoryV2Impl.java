// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.fresco.animation.factory;

public class AnimatedFactoryV2Impl {
    public java.lang.Object d;
    public java.lang.Object g;
}
