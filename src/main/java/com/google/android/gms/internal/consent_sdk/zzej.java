/*
 * A zzqm subclass holding an int and two longs. One default instance is passed to zzqm.k when the
 * class loads and is returned by l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzej extends zzqm implements zzrr {
    private static final zzej zzb = new zzej();
    private int zzd;
    private long zze;
    private long zzf;

    private zzej() {
    }

    static {
        zzqm.k(zzej.class, zzb);
    }

    public static zzej l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        // Dispatches on i-1. For example, d(4) yields a new zzej, d(5) a new zzeh and d(6) the
        // default. d(2) and any unlisted value throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzej();
            case 4:
                return new zzeh(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
