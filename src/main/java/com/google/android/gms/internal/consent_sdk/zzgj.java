/*
 * Message type holding three ints. Its field array includes zzee.zza() and zzeg.zza(), and zzgh
 * instances start from its shared default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgj extends zzqm implements zzrr {
    private static final zzgj zzb = new zzgj();
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzqm.k(zzgj.class, zzb);
    }

    private zzgj() {}

    public static zzgj l() {
        return zzb;
    }

    // Generated message operations, selected by number.
    @Override
    public final Object d(int i) {
        // Any i outside 1 and 3 to 6 throws.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return zzgj.zzb;
                    }
                    return new zzgh(0);
                }
                return new zzgj();
            }
            // zzee.zza() and zzeg.zza() run on every d(3) call, because the array is rebuilt each
            // time rather than kept.
            Object[] fieldInfo = {"", "", zzee.zza(), "", zzeg.zza()};
            zzgj defaultInstance = zzgj.zzb;
            return new g1_2(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
