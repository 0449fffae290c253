/*
 * Builder for zznp; its public constructor passes zznp.l() to the base and does not read the int.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznc extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zznc() {
        super(null);
        throw null;
    }

    public zznc(int i) {
        super(zznp.l());
    }
}
