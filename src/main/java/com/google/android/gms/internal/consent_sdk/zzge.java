/*
 * Message type holding two ints, with one shared default returned by l() that zzgc instances start
 * from.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzge extends zzqm implements zzrr {
    private static final zzge zzb = new zzge();
    private int zzd;
    private int zze;

    static {
        // Runs once at class initialization, after zzb is built, so the default passed here is
        // never null.
        zzqm.k(zzge.class, zzb);
    }

    private zzge() {}

    public static zzge l() {
        return zzb;
    }

    // Generated message operations, selected by number.
    @Override
    public final Object d(int i) {
        // For example, i = 6 returns that same default, i = 4 a fresh zzge and i = 5 a zzgc; i = 2
        // throws.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return zzge.zzb;
                    }
                    return new zzgc(0);
                }
                return new zzge();
            }
            Object[] fieldInfo = {"", "", k0_2.f};
            zzge defaultInstance = zzge.zzb;
            return new g1_2(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
