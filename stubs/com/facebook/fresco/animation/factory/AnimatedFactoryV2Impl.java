// Stand-in for a class of Fresco; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.fresco.animation.factory;

public class AnimatedFactoryV2Impl {
    public java.lang.Object d;
    public timing.TimeSource g;
}
