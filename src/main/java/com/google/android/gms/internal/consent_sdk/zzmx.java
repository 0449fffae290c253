/*
 * Keeps a default zzmx whose fields include an Object slot and several ints, with zze starting at
 * zero; d answers codes 1 to 6, and its descriptor for code 3 lists the zzmi, zzml, zzmv, zzmo and
 * zzms classes.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmx extends zzqm implements zzrr {
    private static final zzmx zzb;
    private int zzd;
    private int zzg;
    private Object zzf;
    private int zze = 0;
    private int zzh;
    private int zzi;

    static {
        zzmx instance = new zzmx();
        zzb = instance;
        zzqm.k(zzmx.class, instance);
    }

    private zzmx() {
    }

    public static zzmx l() {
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
                // Thirteen slots: indices 8 to 12 are class objects, index 5 comes from zzoq.zza()
                // as in zzme, and index 7 is y_2.d.
                Object[] objects = new Object[13];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = zzoq.zza();
                objects[6] = "";
                objects[7] = y_2.d;
                objects[8] = zzmi.class;
                objects[9] = zzml.class;
                objects[10] = zzmv.class;
                objects[11] = zzmo.class;
                objects[12] = zzms.class;
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzmx();
            case 4:
                return new zzmf(0);
            case 5:
                return zzb;
        }
    }
}
