/*
 * A zzqj subclass that zzew.d creates; its parent is always seeded with zzew's shared default
 * instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzem extends zzqj implements zzrr {
    public zzem(int i) {
        super(zzew.l());
    }

    private zzem() {
        super(null);
        throw null;
    }
}
