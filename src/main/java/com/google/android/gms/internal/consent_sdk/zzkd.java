/*
 * Seeds zzqj with the shared default zzke; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkd extends zzqj implements zzrr {
    private zzkd() {
        super(null);
        throw null;
    }

    public zzkd(int i) {
        super(zzke.l());
    }
}
