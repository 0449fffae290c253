/*
 * Keeps one default zzme with several int fields, a nested zzmc, a zzqq field and a text field; d
 * serves codes 1 to 6, and its descriptor for code 3 mixes fixed entries with values taken from
 * zzos, zzow, zzou and zzoq.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzme extends zzqm implements zzrr {
    private static final zzme zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private zzmc zzk;
    private int zzg;
    private int zzh;
    /**
     * Every new zzme starts with the object held in o0_2.e, so instances from d(4) hold that same
     * reference until it is replaced.
     */
    private zzqq zzi = o0_2.e;
    private String zzj = "";

    static {
        zzme instance = new zzme();
        zzb = instance;
        zzqm.k(zzme.class, instance);
    }

    private zzme() {
    }

    public static zzme l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        int operation = i;
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Twelve slots: positions 3, 5, 7 and 9 take the objects returned by the zza
                // calls, and the rest are fixed strings.
                Object[] objects = new Object[12];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = zzos.zza();
                objects[4] = "";
                objects[5] = zzow.zza();
                objects[6] = "";
                objects[7] = zzou.zza();
                objects[8] = "";
                objects[9] = zzoq.zza();
                objects[10] = "";
                objects[11] = "";
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzme();
            case 4:
                return new zzma(0);
            case 5:
                return zzb;
        }
    }
}
