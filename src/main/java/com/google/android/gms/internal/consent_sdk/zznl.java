/*
 * Keeps one default zznl with three int fields and serves numbered requests in d, returning a zzni
 * builder for code 5 and a five-slot descriptor for code 3.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznl extends zzqm implements zzrr {
    private static final zznl zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zznl instance = new zznl();
        zzb = instance;
        zzqm.k(zznl.class, instance);
    }

    private zznl() {
    }

    /**
     * Returns the static instance, the same object for every caller.
     */
    public static zznl l() {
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
                // Indices 2 and 4 hold y_2.k and y_2.l; the remaining three entries are fixed
                // strings.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = y_2.k;
                objects[3] = "";
                objects[4] = y_2.l;
                return new g1_2(zzb, "", objects);
            case 3:
                return new zznl();
            case 4:
                return new zzni(0);
            case 5:
                return zzb;
        }
    }
}
