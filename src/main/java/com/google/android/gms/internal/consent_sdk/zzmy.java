/*
 * Builder for zznb, seeded with the shared default from zznb.l(); the int is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmy extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zzmy() {
        super(null);
        throw null;
    }

    public zzmy(int i) {
        super(zznb.l());
    }
}
