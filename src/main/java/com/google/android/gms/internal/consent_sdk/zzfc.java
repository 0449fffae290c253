/*
 * A zzqj subclass that zzff.d creates; its parent is always seeded with zzff's shared default
 * instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfc extends zzqj implements zzrr {
    public zzfc(int i) {
        super(zzff.l());
    }

    private zzfc() {
        super(null);
        throw null;
    }
}
