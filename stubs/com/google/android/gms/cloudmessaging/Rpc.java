// Stand-in for a class of Play services cloud messaging; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.cloudmessaging;

public class Rpc {
    public static int h;
}
