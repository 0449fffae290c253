/*
 * Message with two string fields and a presence mask. The static setters m and n write them, zza()
 * casts zzb.f() to zzgs, and zzgs calls m and n on the message it holds.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgt extends zzqm implements zzrr {
    private static final zzgt zzb = new zzgt();
    /**
     * Presence bits: 1 means zze was set through m and 2 means zzf was set through n, so setting
     * both gives 3.
     */
    private int zzd;
    private String zze = "";
    private String zzf = "";

    static {
        zzqm.k(zzgt.class, zzb);
    }

    private zzgt() {}

    public static zzgt l() {
        return zzb;
    }

    public static void m(zzgt message, String value) {
        // A null value throws NullPointerException here, before the mask or field changes, so a
        // failed call leaves the message untouched.
        value.getClass();
        message.zzd |= 1;
        message.zze = value;
    }

    public static void n(zzgt message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    public static zzgs zza() {
        return (zzgs) zzb.f();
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
                        return zzgt.zzb;
                    }
                    return new zzgs(0);
                }
                return new zzgt();
            }
            Object[] fieldInfo = {"", "", ""};
            zzgt defaultInstance = zzgt.zzb;
            return new g1_2(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
