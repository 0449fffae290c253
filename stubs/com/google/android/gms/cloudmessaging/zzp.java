// Stand-in for an obfuscated internal class of Play services cloud messaging; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.cloudmessaging;

public class zzp {
    public zzp(int a0, java.lang.String a1) {
    }
}
