/*
 * Message type holding three ints. l() returns its shared default, which zzgm passes to its
 * superclass, and zzgr holds a field of this type.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgp extends zzqm implements zzrr {
    private static final zzgp zzb = new zzgp();
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzqm.k(zzgp.class, zzb);
    }

    private zzgp() {}

    public static zzgp l() {
        return zzb;
    }

    // Generated message operations, selected by number.
    @Override
    public final Object d(int i) {
        // d(3) returns a g1_2 whose array carries k0_2.i and k0_2.h at indexes 2 and 4, and d(5)
        // returns a new zzgm; d(2) throws.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return zzgp.zzb;
                    }
                    return new zzgm(0);
                }
                return new zzgp();
            }
            Object[] fieldInfo = {"", "", k0_2.i, "", k0_2.h};
            zzgp defaultInstance = zzgp.zzb;
            return new g1_2(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
