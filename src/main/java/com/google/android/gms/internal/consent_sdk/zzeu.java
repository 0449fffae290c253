/*
 * A zzqj subclass that zzev.d creates; its parent is always seeded with zzev's shared default
 * instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzeu extends zzqj implements zzrr {
    public zzeu(int i) {
        super(zzev.l());
    }

    private zzeu() {
        super(null);
        throw null;
    }
}
