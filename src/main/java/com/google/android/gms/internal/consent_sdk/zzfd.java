/*
 * A zzqj subclass that zzfe.d creates; its parent is always seeded with zzfe's shared default
 * instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfd extends zzqj implements zzrr {
    public zzfd(int i) {
        super(zzfe.l());
    }

    private zzfd() {
        super(null);
        throw null;
    }
}
