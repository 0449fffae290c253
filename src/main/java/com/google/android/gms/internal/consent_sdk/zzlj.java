/*
 * Registers a default zzlj with zzqm; it refers to a zzlh through zzf and a zzlf through zzg. d
 * answers code 3 with a g1_2 whose array includes k0_2.B. Codes 4, 5 and 6 give a new zzlj, a zzlb
 * and the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlj extends zzqm implements zzrr {
    private static final zzlj zzb = new zzlj();
    private int zzd;
    private zzlh zzf;
    private zzlf zzg;
    private int zze;

    static {
        zzqm.k(zzlj.class, zzb);
    }

    private zzlj() {}

    public static zzlj l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", k0_2.B, "", ""});
            case 3:
                return new zzlj();
            case 4:
                return new zzlb(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
