// Stand-in for a class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads;

public class AdError {
    public int getCode() {
        return 0;
    }
    public java.lang.String getDomain() {
        return null;
    }
    public java.lang.String getMessage() {
        return null;
    }
    public java.lang.Object zza() {
        return null;
    }
}
