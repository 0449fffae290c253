/*
 * Companion to zzgj that passes zzgj.l() to its superclass; its private no-argument constructor
 * can never complete normally.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgh extends zzqj implements zzrr {
    private zzgh() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public zzgh(int i) {
        super(zzgj.l());
    }
}
