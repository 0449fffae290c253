/*
 * Seeds zzqj with the shared default zzlj; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlb extends zzqj implements zzrr {
    private zzlb() {
        super(null);
        throw null;
    }

    public zzlb(int i) {
        super(zzlj.l());
    }
}
