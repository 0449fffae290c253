/*
 * Holds one default zzkt, registered with zzqm when the class loads and returned by l. d works on
 * its code minus one, so d(1) yields the byte 1, d(4) a new zzkt and d(5) a zzks. Unmatched codes
 * raise a NullPointerException.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkt extends zzqm implements zzrr {
    private static final zzkt zzb = new zzkt();
    private int zzd;
    private boolean zze;
    private boolean zzf;

    static {
        zzqm.k(zzkt.class, zzb);
    }

    private zzkt() {}

    public static zzkt l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzkt();
            case 4:
                return new zzks(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
