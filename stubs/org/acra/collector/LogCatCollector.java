// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package org.acra.collector;

public class LogCatCollector {
    public static boolean a(java.lang.String a0, java.lang.String a1) {
        return false;
    }
}
