/*
 * Keeps a default zzmo with an Object field, two zzte fields and int fields, one of which, zze,
 * starts at zero; d answers codes 1 to 6 and returns a zzmm builder for code 5.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmo extends zzqm implements zzrr {
    private static final zzmo zzb;
    private int zzd;
    private Object zzf;
    private zzte zzg;
    private zzte zzh;
    private int zzi;
    /**
     * The explicit zero equals Java's default for an int field, so new instances start at zero
     * either way.
     */
    private int zze = 0;

    static {
        zzmo instance = new zzmo();
        zzb = instance;
        zzqm.k(zzmo.class, instance);
    }

    private zzmo() {
    }

    public static zzmo l() {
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
                Object[] objects = new Object[8];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = y_2.c;
                // The last slot is the class object zzqa.class, not an instance, placed after
                // y_2.c in an eight-slot descriptor.
                objects[7] = zzqa.class;
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzmo();
            case 4:
                return new zzmm(0);
            case 5:
                return zzb;
        }
    }
}
