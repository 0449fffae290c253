/*
 * Builder for zzmx, seeded with zzmx.l() by the public constructor, which does not read its int.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmf extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zzmf() {
        super(null);
        throw null;
    }

    public zzmf(int i) {
        super(zzmx.l());
    }
}
