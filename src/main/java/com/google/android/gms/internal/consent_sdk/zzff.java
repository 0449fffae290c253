/*
 * A zzqm subclass holding an int and a nested zzfe; zzfh holds it in turn. One default instance is
 * passed to zzqm.k when the class loads and is returned by l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzff extends zzqm implements zzrr {
    private static final zzff zzb = new zzff();
    private int zzd;
    private zzfe zze;

    private zzff() {
    }

    static {
        zzqm.k(zzff.class, zzb);
    }

    public static zzff l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        // d(3) gives a g1_2 with two data entries. d(4) and d(5) create a zzff and a zzfc, d(6)
        // returns the default, and any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new g1_2(zzb, "", new Object[]{"", ""});
            case 3:
                return new zzff();
            case 4:
                return new zzfc(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
