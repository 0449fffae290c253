/*
 * Setter chain for zzgw: zza and zzd pass ints to zzgw.m and zzgw.p, and zzb and zzc pass strings
 * to n and o, each after a() and each returning this.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgv extends zzqj implements zzrr {
    private zzgv() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public final zzgv zza(int i) {
        a();
        zzgw.m((zzgw) b, i);
        return this;
    }

    public final zzgv zzb(String s) {
        a();
        zzgw.n((zzgw) b, s);
        return this;
    }

    public final zzgv zzc(String s) {
        a();
        zzgw.o((zzgw) b, s);
        return this;
    }

    /**
     * zzgw.p stores one less than i.
     */
    public final zzgv zzd(int i) {
        a();
        zzgw.p((zzgw) b, i);
        return this;
    }

    public zzgv(int i) {
        super(zzgw.l());
    }
}
