/*
 * Message type that declares no instance fields. It keeps only a shared default instance, returned
 * by l(), and the numbered operation switch, and zzfw instances start from that default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfy extends zzqm implements zzrr {
    private static final zzfy zzb = new zzfy();

    static {
        zzqm.k(zzfy.class, zzb);
    }

    private zzfy() {}

    public static zzfy l() {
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
                        return zzfy.zzb;
                    }
                    return new zzfw(0);
                }
                return new zzfy();
            }
            // With no fields to describe, null is passed here where the other messages pass a
            // field array.
            zzfy defaultInstance = zzfy.zzb;
            return new g1_2(defaultInstance, "", null);
        }
        return (byte) 1;
    }
}
