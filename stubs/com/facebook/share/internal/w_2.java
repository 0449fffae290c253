// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.share.internal;

public class w_2 {
    public w_2(android.os.IBinder a0) {
    }
}
