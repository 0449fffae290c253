// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzeom extends java.lang.RuntimeException {
    public zzeom(int a0, java.lang.String a1) {
    }
    public zzeom(int a0, java.lang.Object a1, java.lang.Exception a2) {
    }
}
