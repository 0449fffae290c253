/*
 * Seeds zzqj with the shared default zzlz; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlp extends zzqj implements zzrr {
    private zzlp() {
        super(null);
        throw null;
    }

    public zzlp(int i) {
        super(zzlz.l());
    }
}
