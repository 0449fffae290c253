// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook;

public class c_2 {
    public c_2(app.heartbeat.CompatHelper a0, java.lang.String a1) {
    }
}
