// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzdxz {
    public static com.google.android.gms.internal.ads.zzdxz RENDERING_ADSTRING_TYPE2_FETCH_END;
    public static com.google.android.gms.internal.ads.zzdxz RENDERING_ADSTRING_TYPE2_FETCH_START;
}
