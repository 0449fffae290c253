/*
 * Builder for zzmc; its public constructor passes zzmc.l(), the shared default, to the base and
 * ignores the int.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmb extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zzmb() {
        super(null);
        throw null;
    }

    public zzmb(int i) {
        super(zzmc.l());
    }
}
