/*
 * Seeds zzqj with the shared default zzlf; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzld extends zzqj implements zzrr {
    private zzld() {
        super(null);
        throw null;
    }

    public zzld(int i) {
        super(zzlf.l());
    }
}
