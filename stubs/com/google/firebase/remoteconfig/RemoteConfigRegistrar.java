// Stand-in for a class of Firebase; only the members the code calls, inert (defaults, nothing is sent).
package com.google.firebase.remoteconfig;

public class RemoteConfigRegistrar {
}
