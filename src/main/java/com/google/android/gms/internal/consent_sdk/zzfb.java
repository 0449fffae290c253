/*
 * A zzqj subclass that zzfh.d creates; its parent is always seeded with zzfh's shared default
 * instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfb extends zzqj implements zzrr {
    public zzfb(int i) {
        super(zzfh.l());
    }

    private zzfb() {
        super(null);
        throw null;
    }
}
