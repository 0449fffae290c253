// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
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
