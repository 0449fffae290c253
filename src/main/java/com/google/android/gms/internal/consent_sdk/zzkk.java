/*
 * Seeds zzqj with the shared default zzkr; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkk extends zzqj implements zzrr {
    private zzkk() {
        super(null);
        throw null;
    }

    public zzkk(int i) {
        super(zzkr.l());
    }
}
