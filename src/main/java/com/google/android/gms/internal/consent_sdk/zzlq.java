/*
 * Seeds zzqj with the shared default zzlx; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlq extends zzqj implements zzrr {
    private zzlq() {
        super(null);
        throw null;
    }

    public zzlq(int i) {
        super(zzlx.l());
    }
}
