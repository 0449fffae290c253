/*
 * Keeps a single default zzkm, registered with zzqm in its static block. d switches on its code
 * minus one, so d(5) builds a zzkl seeded from the default. Any code without a case raises a
 * NullPointerException.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkm extends zzqm implements zzrr {
    private static final zzkm zzb = new zzkm();
    private int zzd;
    private boolean zze;

    static {
        zzqm.k(zzkm.class, zzb);
    }

    private zzkm() {}

    public static zzkm l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", ""});
            case 3:
                return new zzkm();
            case 4:
                return new zzkl(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
