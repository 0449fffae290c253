/*
 * Seeds zzqj with the shared default zzkm; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkl extends zzqj implements zzrr {
    private zzkl() {
        super(null);
        throw null;
    }

    public zzkl(int i) {
        super(zzkm.l());
    }
}
