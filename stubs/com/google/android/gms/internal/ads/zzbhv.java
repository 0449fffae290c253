// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

/**
 * Holds only public static fields that are never assigned here, so every one reads as null until
 * other code sets it.
 */
public class zzbhv {
    public static java.lang.Object zzaK;
    public static java.lang.Object zzbw;
    public static java.lang.Object zzcB;
    public static com.google.android.gms.internal.ads.zzbhm zzcS;
    public static java.lang.Object zzco;
    public static java.lang.Object zzcx;
    public static java.lang.Object zze;
    public static com.google.android.gms.internal.ads.zzbhm zzfP;
    public static com.google.android.gms.internal.ads.zzbhm zzfQ;
    public static java.lang.Object zzfd;
    public static java.lang.Object zzgD;
    public static java.lang.Object zzge;
    public static java.lang.Object zzgs;
    public static java.lang.Object zzhh;
    public static java.lang.Object zziF;
    public static java.lang.Object zziH;
    public static java.lang.Object zzig;
    public static java.lang.Object zzih;
    public static com.google.android.gms.internal.ads.zzbhm zzkg;
    public static java.lang.Object zzkh;
    public static java.lang.Object zzlI;
    public static java.lang.Object zzlc;
    public static java.lang.Object zzld;
    public static com.google.android.gms.internal.ads.zzbhm zzmU;
    public static java.lang.Object zzmn;
    public static java.lang.Object zznu;
}
