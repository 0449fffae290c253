/*
 * Keeps one default zzmc holding an int and a boolean, made during class initialization; d
 * returns, by code, a marker byte, a two-entry descriptor, a new zzmc, a zzmb builder or the
 * default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmc extends zzqm implements zzrr {
    private static final zzmc zzb;
    private int zzd;
    private boolean zze;

    static {
        zzmc instance = new zzmc();
        zzb = instance;
        zzqm.k(zzmc.class, instance);
    }

    private zzmc() {
    }

    public static zzmc l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        int operation = i;
        // Subtracting one makes the codes 1-based, so d(6) returns zzb and d(2) throws
        // NullPointerException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzmc();
            case 4:
                return new zzmb(0);
            case 5:
                return zzb;
        }
    }
}
