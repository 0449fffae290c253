/*
 * Companion to zzgr that passes zzgr.l() to its superclass; its private no-argument constructor
 * can never complete normally.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgk extends zzqj implements zzrr {
    private zzgk() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public zzgk(int i) {
        super(zzgr.l());
    }
}
