// Stand-in for an obfuscated internal class of Play services base; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.common.api.internal;

public class a_2 {
    public java.lang.Object b;
    public com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks d;
    public com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks e;
    public java.util.Map i;
    public com.google.android.gms.common.ConnectionResult j;
    public com.google.android.gms.common.ConnectionResult k;
    public boolean l;
    public java.util.concurrent.locks.ReentrantLock m;
    public static java.lang.Object d(com.google.android.gms.common.api.internal.a_2 a0) {
        return null;
    }
}
