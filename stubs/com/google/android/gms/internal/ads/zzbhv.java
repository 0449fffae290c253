// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzbhv {
    public java.lang.Object zzaK;
    public java.lang.Object zzbw;
    public java.lang.Object zzcB;
    public java.lang.Object zzcS;
    public java.lang.Object zzco;
    public java.lang.Object zzcx;
    public java.lang.Object zze;
    public java.lang.Object zzfP;
    public java.lang.Object zzfQ;
    public java.lang.Object zzfd;
    public java.lang.Object zzgD;
    public java.lang.Object zzge;
    public java.lang.Object zzgs;
    public java.lang.Object zzhh;
    public java.lang.Object zziF;
    public java.lang.Object zziH;
    public java.lang.Object zzig;
    public java.lang.Object zzih;
    public java.lang.Object zzkg;
    public java.lang.Object zzkh;
    public java.lang.Object zzlI;
    public java.lang.Object zzlc;
    public java.lang.Object zzld;
    public java.lang.Object zzmU;
    public java.lang.Object zzmn;
    public java.lang.Object zznu;
}
