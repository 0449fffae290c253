/*
 * Companion to zzfy that passes zzfy.l() to its superclass; its private no-argument constructor
 * can never complete normally.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfw extends zzqj implements zzrr {
    private zzfw() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public zzfw(int i) {
        super(zzfy.l());
    }
}
