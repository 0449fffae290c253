/*
 * A zzqm subclass with no fields that is nested inside zzff. One default instance is passed to
 * zzqm.k when the class loads and is returned by l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfe extends zzqm implements zzrr {
    private static final zzfe zzb = new zzfe();

    private zzfe() {
    }

    static {
        zzqm.k(zzfe.class, zzb);
    }

    public static zzfe l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        // d(3) builds a g1_2 with null data. d(4) and d(5) create a zzfe and a zzfd, d(6) returns
        // the default, and any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new g1_2(zzb, "", null);
            case 3:
                return new zzfe();
            case 4:
                return new zzfd(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
