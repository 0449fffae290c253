/*
 * Keeps one default zzkq registered with zzqm and answers d by code. Code 1 gives the byte 1 and
 * code 3 a g1_2 over the default whose array includes k0_2.z and k0_2.y among its five entries.
 * Codes 4, 5 and 6 give a new zzkq, a zzko and the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkq extends zzqm implements zzrr {
    private static final zzkq zzb = new zzkq();
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzqm.k(zzkq.class, zzb);
    }

    private zzkq() {}

    public static zzkq l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", k0_2.z, "", k0_2.y});
            case 3:
                return new zzkq();
            case 4:
                return new zzko(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
