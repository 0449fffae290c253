/*
 * A zzqm subclass holding two ints and a nested zzer; zzew holds it in turn. One default instance
 * is passed to zzqm.k when the class loads and is returned by l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzet extends zzqm implements zzrr {
    private static final zzet zzb = new zzet();
    private int zzd;
    private int zze;
    private zzer zzf;

    private zzet() {
    }

    static {
        zzqm.k(zzet.class, zzb);
    }

    public static zzet l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        // The g1_2 data returned by d(3) carries k0_2.d among its four entries. d(4) and d(5)
        // create a zzet and a zzen, d(6) returns the default, and any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", k0_2.d, ""});
            case 3:
                return new zzet();
            case 4:
                return new zzen(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
