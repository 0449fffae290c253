/*
 * Seeds zzqj with the shared default zzlu; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlr extends zzqj implements zzrr {
    private zzlr() {
        super(null);
        throw null;
    }

    public zzlr(int i) {
        super(zzlu.l());
    }
}
