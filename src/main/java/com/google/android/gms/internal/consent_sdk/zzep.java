/*
 * A zzqj subclass that zzeq.d creates; its parent is always seeded with zzeq's shared default
 * instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzep extends zzqj implements zzrr {
    public zzep(int i) {
        super(zzeq.l());
    }

    private zzep() {
        super(null);
        throw null;
    }
}
