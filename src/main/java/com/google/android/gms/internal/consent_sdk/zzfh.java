/*
 * A zzqm subclass joining a zzff, a zzlj and two ints. One default instance is passed to zzqm.k
 * when the class loads and is returned by l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfh extends zzqm implements zzrr {
    private static final zzfh zzb = new zzfh();
    private int zzd;
    private zzff zze;
    private zzlj zzf;
    private int zzg;

    private zzfh() {
    }

    static {
        zzqm.k(zzfh.class, zzb);
    }

    public static zzfh l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        // The g1_2 data returned by d(3) carries k0_2.l among its five entries. d(4) and d(5)
        // create a zzfh and a zzfb, d(6) returns the default, and any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", "", k0_2.l, ""});
            case 3:
                return new zzfh();
            case 4:
                return new zzfb(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
