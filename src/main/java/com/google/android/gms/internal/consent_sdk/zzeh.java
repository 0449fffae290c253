/*
 * A zzqj subclass that zzej.d creates; its parent is always seeded with zzej's shared default
 * instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzeh extends zzqj implements zzrr {
    public zzeh(int i) {
        super(zzej.l());
    }

    private zzeh() {
        super(null);
        throw null;
    }
}
