// Stand-in for a class of Firebase; only the members the code calls, inert (defaults, nothing is sent).
package com.google.firebase.remoteconfig;

public class RemoteConfigRegistrar {
    public static java.lang.Object _lambda$getComponents$0(androidx.appcompat.widget.o4_2 a0) {
        return null;
    }
}
