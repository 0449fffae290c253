// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzgeb {
    /** Serializes a value to a stream. */
    public static class Writer {
        public void zza(java.lang.Object a0, java.io.OutputStream a1) throws java.io.IOException {
        }
    }
    public java.io.File a;
    public Writer c;
}
