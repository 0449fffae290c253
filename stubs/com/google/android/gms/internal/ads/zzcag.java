// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzcag implements android.os.Parcelable.Creator {
    public static com.google.android.gms.internal.ads.zzcag CREATOR;
    public java.lang.Object createFromParcel(android.os.Parcel a0) {
        return null;
    }
    public java.lang.Object[] newArray(int a0) {
        return null;
    }
}
