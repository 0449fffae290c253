/*
 * Registers one default zzkj with zzqm when the class loads. d returns the byte 1 for code 1 and a
 * g1_2 over the default with a two-entry array for code 3. Codes 4, 5 and 6 give a new zzkj, a
 * zzki and the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkj extends zzqm implements zzrr {
    private static final zzkj zzb = new zzkj();
    private int zzd;
    private boolean zze;

    static {
        zzqm.k(zzkj.class, zzb);
    }

    private zzkj() {}

    public static zzkj l() {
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
                return new zzkj();
            case 4:
                return new zzki(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
