/*
 * A zzqm subclass pairing a zzet and a zzev with an int; zzfa nests it. One default instance is
 * passed to zzqm.k when the class loads and is returned by l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzew extends zzqm implements zzrr {
    private static final zzew zzb = new zzew();
    private int zzd;
    private zzet zze;
    private zzev zzf;

    private zzew() {
    }

    static {
        zzqm.k(zzew.class, zzb);
    }

    public static zzew l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        // d(3) gives a g1_2 over the default with three data entries. d(4) and d(5) create a zzew
        // and a zzem, d(6) returns the default, and any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzew();
            case 4:
                return new zzem(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
