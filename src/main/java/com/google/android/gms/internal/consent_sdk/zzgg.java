/*
 * Message type holding an int, a zzgb and a zzge, joining two messages from this package. Its
 * shared default comes from l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgg extends zzqm implements zzrr {
    private static final zzgg zzb = new zzgg();
    private int zzd;
    private zzgb zze;
    private zzge zzf;

    static {
        zzqm.k(zzgg.class, zzb);
    }

    private zzgg() {}

    public static zzgg l() {
        return zzb;
    }

    // Generated message operations, selected by number.
    @Override
    public final Object d(int i) {
        // 1 yields byte 1, 3 a g1_2, 4 a new zzgg, 5 a zzfz and 6 the default; anything else,
        // including 2, throws.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return zzgg.zzb;
                    }
                    return new zzfz(0);
                }
                return new zzgg();
            }
            Object[] fieldInfo = {"", "", ""};
            zzgg defaultInstance = zzgg.zzb;
            return new g1_2(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
