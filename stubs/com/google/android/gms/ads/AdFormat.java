// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads;

public class AdFormat {
    public com.google.android.gms.ads.AdFormat BANNER;
    public java.lang.Object name() {
        return null;
    }
}
