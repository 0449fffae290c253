// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.share.internal;

public class w_2 {
    public w_2(android.os.IBinder a0) {
    }
}
