/*
 * A zzqj subclass whose constructor always seeds the parent with zzfm.l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfj extends zzqj implements zzrr {
    public zzfj(int i) {
        super(zzfm.l());
    }

    private zzfj() {
        super(null);
        throw null;
    }
}
