/*
 * Companion to zzgg that passes zzgg.l() to its superclass; its private no-argument constructor
 * can never complete normally.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfz extends zzqj implements zzrr {
    private zzfz() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public zzfz(int i) {
        super(zzgg.l());
    }
}
