/*
 * Builder for zznl that starts from zznl.l() through the public constructor; the int goes unused.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzni extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zzni() {
        super(null);
        throw null;
    }

    public zzni(int i) {
        super(zznl.l());
    }
}
