// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzdxz {
    public com.google.android.gms.internal.ads.zzdxz RENDERING_ADSTRING_TYPE2_FETCH_END;
    public com.google.android.gms.internal.ads.zzdxz RENDERING_ADSTRING_TYPE2_FETCH_START;
}
