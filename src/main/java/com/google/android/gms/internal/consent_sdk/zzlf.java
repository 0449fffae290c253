/*
 * Holds a default zzlf registered with zzqm. Its three String fields start empty and its zzh field
 * starts from zzrk.zza(). d returns the byte 1, a g1_2 whose six-entry array ends with x_2.a, a
 * new zzlf, a zzld or the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlf extends zzqm implements zzrr {
    private static final zzlf zzb = new zzlf();
    private int zzd;
    private zzrk zzh = zzrk.zza();
    private String zze = "";
    private String zzf = "";
    private String zzg = "";

    static {
        zzqm.k(zzlf.class, zzb);
    }

    private zzlf() {}

    public static zzlf l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", "", "", "", x_2.a});
            case 3:
                return new zzlf();
            case 4:
                return new zzld(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
