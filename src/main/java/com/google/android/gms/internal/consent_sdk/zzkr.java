/*
 * Registers a default zzkr with zzqm; its zze field starts at 0. For code 3, d builds a g1_2 whose
 * array holds the zzkm and zzkq class objects alongside four other entries. Other codes give the
 * byte 1, a new zzkr, a zzkk or the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkr extends zzqm implements zzrr {
    private static final zzkr zzb = new zzkr();
    private int zzd;
    private boolean zzg;
    private int zze = 0;
    private Object zzf;

    static {
        zzqm.k(zzkr.class, zzb);
    }

    private zzkr() {}

    public static zzkr l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", "", "", zzkm.class, zzkq.class});
            case 3:
                return new zzkr();
            case 4:
                return new zzkk(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
