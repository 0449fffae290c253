/*
 * A zzqj subclass that zzfa.d creates; its parent is always seeded with zzfa's shared default
 * instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzek extends zzqj implements zzrr {
    public zzek(int i) {
        super(zzfa.l());
    }

    private zzek() {
        super(null);
        throw null;
    }
}
