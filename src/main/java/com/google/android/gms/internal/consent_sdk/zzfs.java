/*
 * Companion to zzfv that passes zzfv.l() to its superclass; its private no-argument constructor
 * can never complete normally.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfs extends zzqj implements zzrr {
    private zzfs() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public zzfs(int i) {
        super(zzfv.l());
    }
}
