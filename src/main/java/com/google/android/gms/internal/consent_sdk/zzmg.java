/*
 * Builder for zzmi; the public constructor hands zzmi's shared default to the base and drops its
 * argument.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmg extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zzmg() {
        super(null);
        throw null;
    }

    public zzmg(int i) {
        super(zzmi.l());
    }
}
