/*
 * Builder for zzmv; its public constructor seeds the base with zzmv.l() and leaves the int unused.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmt extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zzmt() {
        super(null);
        throw null;
    }

    public zzmt(int i) {
        super(zzmv.l());
    }
}
