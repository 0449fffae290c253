/*
 * A zzqj subclass that zzer.d creates; its parent is always seeded with zzer's shared default
 * instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzeo extends zzqj implements zzrr {
    public zzeo(int i) {
        super(zzer.l());
    }

    private zzeo() {
        super(null);
        throw null;
    }
}
