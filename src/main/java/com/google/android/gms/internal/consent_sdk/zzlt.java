/*
 * Registers a default zzlt, which has no instance fields, with zzqm. For code 3, d builds a g1_2
 * over the default with null in place of an array. Other codes give the byte 1, a new zzlt, a zzls
 * or the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlt extends zzqm implements zzrr {
    private static final zzlt zzb = new zzlt();

    static {
        zzqm.k(zzlt.class, zzb);
    }

    private zzlt() {}

    public static zzlt l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", null);
            case 3:
                return new zzlt();
            case 4:
                return new zzls(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
