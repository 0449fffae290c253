/*
 * Keeps one default zzms holding two ints and serves numbered requests in d: marker byte,
 * three-slot descriptor ending in y_2.e, new zzms, zzmr builder, or the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzms extends zzqm implements zzrr {
    private static final zzms zzb;
    private int zzd;
    private int zze;

    static {
        zzms instance = new zzms();
        zzb = instance;
        zzqm.k(zzms.class, instance);
    }

    private zzms() {
    }

    public static zzms l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        int operation = i;
        // Code i is shifted down by one, so d(4) runs case 3 and returns a fresh zzms separate
        // from zzb.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", y_2.e};
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzms();
            case 4:
                return new zzmr(0);
            case 5:
                return zzb;
        }
    }
}
