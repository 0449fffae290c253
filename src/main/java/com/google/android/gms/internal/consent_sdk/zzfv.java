/*
 * Message type holding two ints, with a shared default returned by l() and zzfs instances created
 * through d(5).
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfv extends zzqm implements zzrr {
    private static final zzfv zzb = new zzfv();
    private int zzd;
    private int zze;

    static {
        zzqm.k(zzfv.class, zzb);
    }

    private zzfv() {}

    public static zzfv l() {
        return zzb;
    }

    // Generated message operations, selected by number.
    @Override
    public final Object d(int i) {
        // Only 1, 3, 4, 5 and 6 are accepted: 1 returns byte 1, 3 a g1_2 over zzb, 4 a new zzfv, 5
        // a new zzfs and 6 zzb itself; any other value throws NullPointerException.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return zzfv.zzb;
                    }
                    return new zzfs(0);
                }
                return new zzfv();
            }
            Object[] fieldInfo = {"", "", k0_2.e};
            zzfv defaultInstance = zzfv.zzb;
            return new g1_2(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
