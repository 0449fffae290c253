/*
 * Same shape as its siblings: one default zzlw made at class load, two boolean fields, and d
 * answering codes 1 to 6, where d(5) yields a zzlv builder seeded from that default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlw extends zzqm implements zzrr {
    private static final zzlw zzb;
    private int zzd;
    private boolean zze;
    private boolean zzf;

    static {
        zzlw instance = new zzlw();
        zzb = instance;
        // Runs after zzb is set, so l() already returns this instance while and after zzqm.k
        // handles it.
        zzqm.k(zzlw.class, instance);
    }

    private zzlw() {
    }

    public static zzlw l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        int operation = i;
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", ""};
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzlw();
            case 4:
                return new zzlv(0);
            case 5:
                return zzb;
        }
    }
}
