/*
 * A zzqj subclass whose constructor always seeds the parent with zzfo.l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfi extends zzqj implements zzrr {
    public zzfi(int i) {
        super(zzfo.l());
    }

    private zzfi() {
        super(null);
        throw null;
    }
}
