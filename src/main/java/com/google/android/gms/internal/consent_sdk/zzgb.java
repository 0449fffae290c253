/*
 * Message type holding an int, a zzgj and a boolean. l() returns the one shared default, and d(5)
 * makes zzga instances that start from it.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgb extends zzqm implements zzrr {
    private static final zzgb zzb = new zzgb();
    private int zzd;
    private zzgj zze;
    private boolean zzf;

    static {
        zzqm.k(zzgb.class, zzb);
    }

    private zzgb() {}

    public static zzgb l() {
        return zzb;
    }

    // Generated message operations, selected by number.
    @Override
    public final Object d(int i) {
        // Subtracting one maps i = 1..6 onto method 0..5; method 1, which comes from i = 2, has no
        // branch, so that input throws like any out-of-range value.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return zzgb.zzb;
                    }
                    return new zzga(0);
                }
                return new zzgb();
            }
            Object[] fieldInfo = {"", "", ""};
            zzgb defaultInstance = zzgb.zzb;
            return new g1_2(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
