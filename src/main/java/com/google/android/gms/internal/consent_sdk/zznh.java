/*
 * Keeps a default zznh with an Object field, two zzte fields and several ints, zze starting at
 * zero; d serves codes 1 to 6, returning a zznf builder for code 5 and a twelve-slot descriptor
 * for code 3.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznh extends zzqm implements zzrr {
    private static final zznh zzb;
    private int zzd;
    private Object zzf;
    private int zze = 0;
    private int zzg;
    private int zzh;
    private zzte zzi;
    private zzte zzj;
    private int zzk;

    static {
        zznh instance = new zznh();
        zzb = instance;
        zzqm.k(zznh.class, instance);
    }

    private zznh() {
    }

    public static zznh l() {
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
                // Non-string entries sit at indices 4, 6 and 10 (y_2.h, y_2.i, y_2.j), and the
                // last slot is zzqa.class, as in zzmo.
                Object[] objects = new Object[12];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = y_2.h;
                objects[5] = "";
                objects[6] = y_2.i;
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                objects[10] = y_2.j;
                objects[11] = zzqa.class;
                return new g1_2(zzb, "", objects);
            case 3:
                return new zznh();
            case 4:
                return new zznf(0);
            case 5:
                return zzb;
        }
    }
}
