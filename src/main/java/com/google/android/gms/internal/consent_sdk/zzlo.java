/*
 * Registers a default zzlo with zzqm; its one zzlm field, zze, starts null. d returns the byte 1,
 * a two-entry g1_2 over the default, a new zzlo, a zzlk or the default. Other codes raise a
 * NullPointerException.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlo extends zzqm implements zzrr {
    private static final zzlo zzb = new zzlo();
    private int zzd;
    private zzlm zze;

    static {
        zzqm.k(zzlo.class, zzb);
    }

    private zzlo() {}

    public static zzlo l() {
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
                return new zzlo();
            case 4:
                return new zzlk(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
