/*
 * Seeds zzqj with the shared default zzky; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkx extends zzqj implements zzrr {
    private zzkx() {
        super(null);
        throw null;
    }

    public zzkx(int i) {
        super(zzky.l());
    }
}
