/*
 * Seeds zzqj with the shared default zzkj; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzki extends zzqj implements zzrr {
    private zzki() {
        super(null);
        throw null;
    }

    public zzki(int i) {
        super(zzkj.l());
    }
}
