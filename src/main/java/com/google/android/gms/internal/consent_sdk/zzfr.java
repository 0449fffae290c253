/*
 * Message type holding an int, a zzfy and a zzfv. l() returns its one shared default, which zzfp
 * also passes to its superclass.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfr extends zzqm implements zzrr {
    private static final zzfr zzb = new zzfr();
    private int zzd;
    private zzfy zze;
    private zzfv zzf;

    static {
        zzqm.k(zzfr.class, zzb);
    }

    private zzfr() {}

    public static zzfr l() {
        return zzb;
    }

    // Generated message operations, selected by number.
    @Override
    public final Object d(int i) {
        // Worked case: d(6) sets method to 5 and returns zzb, and d(5) gives method 4 and a new
        // zzfp, while d(2) gives method 1, matches no branch and throws.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return zzfr.zzb;
                    }
                    return new zzfp(0);
                }
                return new zzfr();
            }
            Object[] fieldInfo = {"", "", ""};
            zzfr defaultInstance = zzfr.zzb;
            return new g1_2(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
