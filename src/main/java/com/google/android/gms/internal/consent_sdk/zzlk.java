/*
 * Seeds zzqj with the shared default zzlo; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlk extends zzqj implements zzrr {
    private zzlk() {
        super(null);
        throw null;
    }

    public zzlk(int i) {
        super(zzlo.l());
    }
}
