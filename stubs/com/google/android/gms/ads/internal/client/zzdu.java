// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.internal.client;

public class zzdu {
    public zzdu(android.os.IBinder a0) {
    }
}
