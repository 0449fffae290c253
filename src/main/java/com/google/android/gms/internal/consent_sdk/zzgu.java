/*
 * Setter chain for zzhc: each setter calls a(), passes a string or a zzgt, zzgw, zzgy or zzha
 * value to zzhc's matching static setter on b, and returns this.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgu extends zzqj implements zzrr {
    private zzgu() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public final zzgu zza(String s) {
        a();
        zzhc.m((zzhc) b, s);
        return this;
    }

    public final zzgu zzb(String s) {
        a();
        zzhc.n((zzhc) b, s);
        return this;
    }

    public final zzgu zzc(zzgt value) {
        a();
        zzhc.o((zzhc) b, value);
        return this;
    }

    public final zzgu zzd(zzgw value) {
        a();
        zzhc.p((zzhc) b, value);
        return this;
    }

    public final zzgu zze(zzgy value) {
        a();
        zzhc.q((zzhc) b, value);
        return this;
    }

    public final zzgu zzf(zzha value) {
        a();
        zzhc.r((zzhc) b, value);
        return this;
    }

    /**
     * The int argument is not used; the chain starts from zzhc.l().
     */
    public zzgu(int i) {
        super(zzhc.l());
    }
}
