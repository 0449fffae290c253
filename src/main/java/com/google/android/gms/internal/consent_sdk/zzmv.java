/*
 * Same layout as zzms but with y_2.f in the last descriptor slot and a zzmt builder for code 5;
 * the default zzmv is made once at class load.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmv extends zzqm implements zzrr {
    private static final zzmv zzb;
    private int zzd;
    private int zze;

    static {
        zzmv instance = new zzmv();
        zzb = instance;
        zzqm.k(zzmv.class, instance);
    }

    private zzmv() {
    }

    /**
     * Returns the single static instance, so every caller gets the same object.
     */
    public static zzmv l() {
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
                Object[] objects = {"", "", y_2.f};
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzmv();
            case 4:
                return new zzmt(0);
            case 5:
                return zzb;
        }
    }
}
