/*
 * Keeps a single default zzkc, registered with zzqm in its static block. d maps request codes to
 * that default, a new zzkc, a zzjp seeded from the default, or a g1_2 whose descriptor array also
 * carries k0_2.l.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkc extends zzqm implements zzrr {
    private static final zzkc zzb = new zzkc();
    private int zzd;
    private int zzg;
    private zzka zze;
    private zzlj zzf;

    static {
        zzqm.k(zzkc.class, zzb);
    }

    private zzkc() {}

    public static zzkc l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", "", k0_2.l, ""});
            case 3:
                return new zzkc();
            case 4:
                return new zzjp(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
