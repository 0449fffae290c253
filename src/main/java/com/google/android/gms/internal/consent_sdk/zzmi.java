/*
 * Keeps a default zzmi with three int fields and two booleans, created at class load, and answers
 * numbered requests in d; code 5 yields a zzmg builder and code 3 a seven-slot descriptor.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmi extends zzqm implements zzrr {
    private static final zzmi zzb;
    private int zze;
    private int zzd;
    private boolean zzg;
    private boolean zzh;
    private int zzf;

    static {
        zzmi instance = new zzmi();
        zzb = instance;
        zzqm.k(zzmi.class, instance);
    }

    private zzmi() {
    }

    public static zzmi l() {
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
                // Positions 2 and 4 carry y_2.a and y_2.b, the only entries that are not strings;
                // the others are fixed.
                Object[] objects = new Object[7];
                objects[0] = "";
                objects[1] = "";
                objects[2] = y_2.a;
                objects[3] = "";
                objects[4] = y_2.b;
                objects[5] = "";
                objects[6] = "";
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzmi();
            case 4:
                return new zzmg(0);
            case 5:
                return zzb;
        }
    }
}
