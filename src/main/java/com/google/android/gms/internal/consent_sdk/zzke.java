/*
 * Registers one shared default zzke with zzqm when the class loads and serves it through l and d.
 * d subtracts one from its code, so d(4) gives a new zzke and d(6) gives the default. A code with
 * no case, such as 2, reaches throw null and raises a NullPointerException.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzke extends zzqm implements zzrr {
    private static final zzke zzb = new zzke();
    private int zzd;
    private boolean zze;
    private boolean zzf;

    static {
        zzqm.k(zzke.class, zzb);
    }

    private zzke() {}

    public static zzke l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzke();
            case 4:
                return new zzkd(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
