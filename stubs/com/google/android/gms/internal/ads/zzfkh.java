// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzfkh {
    public java.lang.Object zza(android.net.Uri a0, android.content.Context a1, android.webkit.WebView a2, java.lang.Object a3) {
        return null;
    }
}
