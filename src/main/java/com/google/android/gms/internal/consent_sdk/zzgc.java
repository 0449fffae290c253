/*
 * Companion to zzge that passes zzge.l() to its superclass; its private no-argument constructor
 * can never complete normally.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgc extends zzqj implements zzrr {
    private zzgc() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public zzgc(int i) {
        super(zzge.l());
    }
}
