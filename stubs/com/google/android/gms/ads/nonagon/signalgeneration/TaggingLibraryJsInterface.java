// Stand-in for a class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class TaggingLibraryJsInterface {
    public android.content.Context a;
    public android.webkit.WebView b;
    public java.lang.Object c;
    public com.google.android.gms.internal.ads.zzfkh d;
    public com.google.android.gms.internal.ads.zzfrf i;
    public java.lang.Object getClickSignals(java.lang.String a0) {
        return null;
    }
}
