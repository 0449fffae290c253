/*
 * Message type holding an int and a boolean, with one shared default instance that l() returns and
 * that zzfk passes to its superclass.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfl extends zzqm implements zzrr {
    private static final zzfl zzb = new zzfl();
    private int zzd;
    private boolean zze;

    static {
        zzqm.k(zzfl.class, zzb);
    }

    private zzfl() {}

    public static zzfl l() {
        return zzb;
    }

    // Generated message operations, selected by number.
    @Override
    public final Object d(int i) {
        // Shifting i down by one makes 1 return byte 1, 3 a g1_2 built over the default, 4 a new
        // zzfl, 5 a zzfk and 6 the default itself; 2 and any other value reach throw null and
        // raise NullPointerException.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return zzfl.zzb;
                    }
                    return new zzfk(0);
                }
                return new zzfl();
            }
            Object[] fieldInfo = {"", ""};
            zzfl defaultInstance = zzfl.zzb;
            return new g1_2(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
