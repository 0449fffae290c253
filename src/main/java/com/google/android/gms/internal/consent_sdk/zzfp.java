/*
 * Companion to zzfr that passes zzfr.l() to its superclass; its private no-argument constructor
 * can never complete normally.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfp extends zzqj implements zzrr {
    private zzfp() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public zzfp(int i) {
        super(zzfr.l());
    }
}
