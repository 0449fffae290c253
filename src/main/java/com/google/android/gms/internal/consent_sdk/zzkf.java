/*
 * Seeds zzqj with the shared default zzla; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkf extends zzqj implements zzrr {
    private zzkf() {
        super(null);
        throw null;
    }

    public zzkf(int i) {
        super(zzla.l());
    }
}
