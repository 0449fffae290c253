/*
 * Seeds zzqj with the shared default zzkw; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzku extends zzqj implements zzrr {
    private zzku() {
        super(null);
        throw null;
    }

    public zzku(int i) {
        super(zzkw.l());
    }
}
