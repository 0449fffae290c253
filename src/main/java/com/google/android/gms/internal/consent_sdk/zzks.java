/*
 * Seeds zzqj with the shared default zzkt; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzks extends zzqj implements zzrr {
    private zzks() {
        super(null);
        throw null;
    }

    public zzks(int i) {
        super(zzkt.l());
    }
}
