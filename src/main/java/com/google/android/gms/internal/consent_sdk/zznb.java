/*
 * Keeps one default zznb with three int fields and answers codes 1 to 6 in d, handing out a zzmy
 * builder for code 5 and a five-slot descriptor for code 3.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznb extends zzqm implements zzrr {
    private static final zznb zzb;
    private int zze;
    private int zzd;
    private int zzf;

    static {
        zznb instance = new zznb();
        zzb = instance;
        zzqm.k(zznb.class, instance);
    }

    private zznb() {
    }

    public static zznb l() {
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
                // Slot 2 takes zzos.zza(), the same call zzme uses, and slot 4 takes y_2.g; slots
                // 0, 1 and 3 are fixed strings.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = zzos.zza();
                objects[3] = "";
                objects[4] = y_2.g;
                return new g1_2(zzb, "", objects);
            case 3:
                return new zznb();
            case 4:
                return new zzmy(0);
            case 5:
                return zzb;
        }
    }
}
