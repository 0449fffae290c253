// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class dg_2 {
    public dg_2(android.os.Bundle a0, java.lang.String a1, java.util.List a2) {
    }
}
