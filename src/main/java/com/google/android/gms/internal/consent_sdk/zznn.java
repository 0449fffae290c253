/*
 * Keeps a default zznn whose only field is a zzqq, and answers codes 1 to 6 in d, using a two-slot
 * descriptor and handing out a zznm builder for code 5.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznn extends zzqm implements zzrr {
    private static final zznn zzb;
    /**
     * Starts as o0_2.e, the same initial value zzme uses for its zzqq field.
     */
    private zzqq zzd = o0_2.e;

    static {
        zznn instance = new zznn();
        zzb = instance;
        zzqm.k(zznn.class, instance);
    }

    private zznn() {
    }

    public static zznn l() {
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
                Object[] objects = {"", y_2.h};
                return new g1_2(zzb, "", objects);
            case 3:
                return new zznn();
            case 4:
                return new zznm(0);
            case 5:
                return zzb;
        }
    }
}
