// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzfkh {
    public java.lang.Object zza(android.net.Uri a0, android.content.Context a1, android.webkit.WebView a2, java.lang.Object a3) {
        return null;
    }
}
