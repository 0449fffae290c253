/*
 * A zzqm subclass of three ints that zzfa nests. One default instance is passed to zzqm.k when the
 * class loads and is returned by l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzey extends zzqm implements zzrr {
    private static final zzey zzb = new zzey();
    private int zzd;
    private int zze;
    private int zzf;

    private zzey() {
    }

    static {
        zzqm.k(zzey.class, zzb);
    }

    public static zzey l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        // The g1_2 data returned by d(3) carries k0_2.c among its four entries. d(4) and d(5)
        // create a zzey and a zzex, d(6) returns the default, and any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", k0_2.c, ""});
            case 3:
                return new zzey();
            case 4:
                return new zzex(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
