/*
 * Seeds zzqj with the shared default zzkq; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzko extends zzqj implements zzrr {
    private zzko() {
        super(null);
        throw null;
    }

    public zzko(int i) {
        super(zzkq.l());
    }
}
