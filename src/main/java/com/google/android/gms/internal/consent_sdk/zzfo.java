/*
 * Message type holding an int, a zzfm, a zzlj and a second int; d(5) yields a zzfi, and l() yields
 * the shared default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfo extends zzqm implements zzrr {
    private static final zzfo zzb = new zzfo();
    private int zzd;
    private zzfm zze;
    private zzlj zzf;
    private int zzg;

    static {
        zzqm.k(zzfo.class, zzb);
    }

    private zzfo() {}

    public static zzfo l() {
        return zzb;
    }

    // Generated message operations, selected by number.
    @Override
    public final Object d(int i) {
        // For i of 1, 3, 4, 5 or 6 this returns byte 1, a g1_2, a new zzfo, a new zzfi or the
        // default; i = 2 and any out-of-range value fall through to throw null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return zzfo.zzb;
                    }
                    return new zzfi(0);
                }
                return new zzfo();
            }
            // Index 3 holds k0_2.l rather than a string.
            Object[] fieldInfo = {"", "", "", k0_2.l, ""};
            zzfo defaultInstance = zzfo.zzb;
            return new g1_2(defaultInstance,
                    "",
                    fieldInfo);
        }
        return (byte) 1;
    }
}
