/*
 * Builder tied to zzlw; the public constructor ignores its int and seeds the base with zzlw's
 * shared default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlv extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zzlv() {
        super(null);
        throw null;
    }

    public zzlv(int i) {
        super(zzlw.l());
    }
}
