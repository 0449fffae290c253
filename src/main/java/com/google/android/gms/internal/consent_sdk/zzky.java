/*
 * Registers a single default zzky with zzqm in its static block. d switches on its code minus one
 * to return the byte 1, a two-entry g1_2 over the default, a new zzky, a zzkx or the default. Any
 * other code raises a NullPointerException.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzky extends zzqm implements zzrr {
    private static final zzky zzb = new zzky();
    private int zzd;
    private boolean zze;

    static {
        zzqm.k(zzky.class, zzb);
    }

    private zzky() {}

    public static zzky l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", ""});
            case 3:
                return new zzky();
            case 4:
                return new zzkx(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
