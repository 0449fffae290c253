/*
 * Message type holding two ints and a nested zzgp. Its one shared default comes from l(), and zzgk
 * instances start from it.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgr extends zzqm implements zzrr {
    private static final zzgr zzb = new zzgr();
    private int zzd;
    private int zze;
    private zzgp zzf;

    static {
        zzqm.k(zzgr.class, zzb);
    }

    private zzgr() {}

    public static zzgr l() {
        return zzb;
    }

    // Generated message operations, selected by number.
    @Override
    public final Object d(int i) {
        // i = 1 returns byte 1 and i = 6 the shared default; i = 3 builds a g1_2 with k0_2.g at
        // index 2, i = 4 a new zzgr and i = 5 a zzgk.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return zzgr.zzb;
                    }
                    return new zzgk(0);
                }
                return new zzgr();
            }
            Object[] fieldInfo = {"", "", k0_2.g, ""};
            zzgr defaultInstance = zzgr.zzb;
            return new g1_2(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
