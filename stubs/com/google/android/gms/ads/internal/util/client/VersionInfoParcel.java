// Stand-in for Google Mobile Ads' VersionInfoParcel; only the member the code reads.
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
    public String afmaVersion;
}
