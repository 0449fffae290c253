/*
 * Holds one shared default zzka, registered with zzqm when the class loads, and serves it through
 * l and d. d answers each numbered request with that default, a new zzka, a zzjq seeded from the
 * default, or a g1_2 built over it.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzka extends zzqm implements zzrr {
    private static final zzka zzb = new zzka();
    private int zzd;
    private zzjz zze;
    private zzjs zzf;

    static {
        zzqm.k(zzka.class, zzb);
    }

    private zzka() {}

    public static zzka l() {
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
                return new zzka();
            case 4:
                return new zzjq(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
