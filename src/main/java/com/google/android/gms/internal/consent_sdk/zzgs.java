/*
 * Setter chain for zzgt: each setter calls a(), writes one string into b cast to zzgt through
 * zzgt.m or zzgt.n, and returns this so calls can be chained.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgs extends zzqj implements zzrr {
    private zzgs() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public final zzgs zza(String s) {
        a();
        zzgt.m((zzgt) b, s);
        return this;
    }

    public final zzgs zzb(String s) {
        a();
        zzgt.n((zzgt) b, s);
        return this;
    }

    public zzgs(int i) {
        super(zzgt.l());
    }
}
