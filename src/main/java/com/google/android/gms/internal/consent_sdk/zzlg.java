/*
 * Seeds zzqj with the shared default zzlh; the int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlg extends zzqj implements zzrr {
    private zzlg() {
        super(null);
        throw null;
    }

    public zzlg(int i) {
        super(zzlh.l());
    }
}
