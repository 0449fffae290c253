/*
 * Builder for zznh, seeded from zznh.l() by the public constructor, which ignores its int.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznf extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zznf() {
        super(null);
        throw null;
    }

    public zznf(int i) {
        super(zznh.l());
    }
}
