/*
 * Seeds zzqj with the shared default zzlm; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzll extends zzqj implements zzrr {
    private zzll() {
        super(null);
        throw null;
    }

    public zzll(int i) {
        super(zzlm.l());
    }
}
