/*
 * Companion to zzgb that passes zzgb.l() to its superclass; its private no-argument constructor
 * can never complete normally.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzga extends zzqj implements zzrr {
    private zzga() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public zzga(int i) {
        super(zzgb.l());
    }
}
