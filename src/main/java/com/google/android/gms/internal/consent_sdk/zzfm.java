/*
 * Message type holding an int, a zzfl and a zzgj, so two other messages from this package sit
 * inside it. l() returns its single shared default, and d(5) creates a zzfj.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfm extends zzqm implements zzrr {
    private static final zzfm zzb = new zzfm();
    private int zzd;
    private zzfl zze;
    private zzgj zzf;

    static {
        // zzb is assigned in its declaration above, which Java runs before this block, so the call
        // receives the built default rather than null; moving the field below the block would hand
        // over null.
        zzqm.k(zzfm.class, zzb);
    }

    private zzfm() {}

    public static zzfm l() {
        return zzb;
    }

    // Generated message operations, selected by number.
    @Override
    public final Object d(int i) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return zzfm.zzb;
                    }
                    return new zzfj(0);
                }
                return new zzfm();
            }
            Object[] fieldInfo = {"", "", ""};
            zzfm defaultInstance = zzfm.zzb;
            return new g1_2(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
