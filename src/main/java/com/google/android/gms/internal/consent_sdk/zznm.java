/*
 * Builder for zznn, seeded with zznn.l(); its public constructor does not use the int.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznm extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zznm() {
        super(null);
        throw null;
    }

    public zznm(int i) {
        super(zznn.l());
    }
}
