/*
 * Companion to zzgp that passes zzgp.l() to its superclass; its private no-argument constructor
 * can never complete normally.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgm extends zzqj implements zzrr {
    private zzgm() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public zzgm(int i) {
        super(zzgp.l());
    }
}
