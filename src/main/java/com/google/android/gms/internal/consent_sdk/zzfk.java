/*
 * Companion to zzfl that passes zzfl.l() to its superclass; the private no-argument constructor
 * can never complete normally.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfk extends zzqj implements zzrr {
    private zzfk() {
        super(null);
        if (true) {
            throw null;
        }
    }

    /**
     * The int argument is ignored.
     */
    public zzfk(int i) {
        super(zzfl.l());
    }
}
