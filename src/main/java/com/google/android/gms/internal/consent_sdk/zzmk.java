/*
 * Builder for zzml, seeded from zzml.l(); the int passed to the public constructor is unused.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmk extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zzmk() {
        super(null);
        throw null;
    }

    public zzmk(int i) {
        super(zzml.l());
    }
}
