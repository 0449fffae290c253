/*
 * Holds a default zzlm registered with zzqm, with two String fields starting empty and four
 * boolean flags starting false. d switches on its code minus one, so d(3) builds a g1_2 over the
 * default with seven entries and d(5) a zzll seeded from it. Codes without a case raise a
 * NullPointerException.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlm extends zzqm implements zzrr {
    private static final zzlm zzb = new zzlm();
    private int zzd;
    private String zze = "";
    private String zzf = "";
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;
    private boolean zzj;

    static {
        zzqm.k(zzlm.class, zzb);
    }

    private zzlm() {}

    public static zzlm l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new zzlm();
            case 4:
                return new zzll(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
