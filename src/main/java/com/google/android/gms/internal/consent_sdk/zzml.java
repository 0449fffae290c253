/*
 * Keeps one default zzml with two ints and a boolean; d maps code 1 to a marker byte, 3 to a
 * descriptor, 4 to a new zzml, 5 to a zzmk builder and 6 to the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzml extends zzqm implements zzrr {
    private static final zzml zzb;
    private int zzd;
    private int zze;
    private boolean zzf;

    static {
        zzml instance = new zzml();
        zzb = instance;
        zzqm.k(zzml.class, instance);
    }

    private zzml() {
    }

    public static zzml l() {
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
                // y_2.b also sits in zzmi's descriptor, so both classes pass the same object in
                // that slot.
                Object[] objects = {"", "", y_2.b, ""};
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzml();
            case 4:
                return new zzmk(0);
            case 5:
                return zzb;
        }
    }
}
