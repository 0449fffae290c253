/*
 * Builder for zzmo; the public constructor seeds the base with zzmo.l() and ignores its int.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmm extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zzmm() {
        super(null);
        throw null;
    }

    public zzmm(int i) {
        super(zzmo.l());
    }
}
