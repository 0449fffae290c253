/*
 * Seeds zzqj with the shared default zzlt; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzls extends zzqj implements zzrr {
    private zzls() {
        super(null);
        throw null;
    }

    public zzls(int i) {
        super(zzlt.l());
    }
}
