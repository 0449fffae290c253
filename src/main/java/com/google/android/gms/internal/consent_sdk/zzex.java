/*
 * A zzqj subclass that zzey.d creates; its parent is always seeded with zzey's shared default
 * instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzex extends zzqj implements zzrr {
    public zzex(int i) {
        super(zzey.l());
    }

    private zzex() {
        super(null);
        throw null;
    }
}
