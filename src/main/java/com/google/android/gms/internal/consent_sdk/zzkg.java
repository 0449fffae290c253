/*
 * Seeds zzqj with the shared default zzkh; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkg extends zzqj implements zzrr {
    private zzkg() {
        super(null);
        throw null;
    }

    public zzkg(int i) {
        super(zzkh.l());
    }
}
