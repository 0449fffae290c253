/*
 * Builder for zzme, seeded through the public constructor with zzme's shared default; the int
 * argument is not used.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzma extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zzma() {
        super(null);
        throw null;
    }

    public zzma(int i) {
        super(zzme.l());
    }
}
