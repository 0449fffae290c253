/*
 * Builder for zzms that starts from zzms.l(), the shared default; the int argument is not read.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmr extends zzqj implements zzrr {
    // Unusable constructor: always throws.
    private zzmr() {
        super(null);
        throw null;
    }

    public zzmr(int i) {
        super(zzms.l());
    }
}
