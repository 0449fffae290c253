/*
 * Setter chain for zzgy: zza passes a string, zzb a long and zzc an int to zzgy's static setters
 * m, n and o, each after a() and each returning this.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgx extends zzqj implements zzrr {
    private zzgx() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public final zzgx zza(String s) {
        a();
        zzgy.m((zzgy) b, s);
        return this;
    }

    public final zzgx zzb(long l) {
        a();
        zzgy.n((zzgy) b, l);
        return this;
    }

    public final zzgx zzc(int i) {
        a();
        zzgy.o((zzgy) b, i);
        return this;
    }

    public zzgx(int i) {
        super(zzgy.l());
    }
}
