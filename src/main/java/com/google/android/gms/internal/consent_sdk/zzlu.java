/*
 * Keeps a single default zzlu, built when the class loads, and routes numbered requests through d
 * to return a marker byte, a layout descriptor, a new instance, a zzlr builder or that default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlu extends zzqm implements zzrr {
    private static final zzlu zzb;
    private int zzd;
    private zzlt zze;
    private zzhl zzf;

    static {
        zzlu instance = new zzlu();
        zzb = instance;
        zzqm.k(zzlu.class, instance);
    }

    private zzlu() {
    }

    public static zzlu l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        int operation = i;
        // Codes are 1-based: d(1) reaches case 0 and d(6) reaches case 5, while d(2) or any
        // unlisted code throws NullPointerException from throw null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", ""};
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzlu();
            case 4:
                return new zzlr(0);
            case 5:
                return zzb;
        }
    }
}
