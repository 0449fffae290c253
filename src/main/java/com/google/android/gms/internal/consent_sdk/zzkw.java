/*
 * Keeps one default zzkw registered with zzqm; its only field, zzd, starts as o0_2.e. d answers
 * codes with the byte 1, a g1_2 over the default that references k0_2.A, a new zzkw, a zzku or the
 * default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkw extends zzqm implements zzrr {
    private static final zzkw zzb = new zzkw();
    private zzqq zzd = o0_2.e;

    static {
        zzqm.k(zzkw.class, zzb);
    }

    private zzkw() {}

    public static zzkw l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", k0_2.A});
            case 3:
                return new zzkw();
            case 4:
                return new zzku(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
