/*
 * A zzqj subclass that zzet.d creates; its parent is always seeded with zzet's shared default
 * instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzen extends zzqj implements zzrr {
    public zzen(int i) {
        super(zzet.l());
    }

    private zzen() {
        super(null);
        throw null;
    }
}
