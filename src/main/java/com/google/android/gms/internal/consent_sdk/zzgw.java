/*
 * Message with two ints and two strings plus a presence mask. The static setters m, n, o and p
 * each write one field and set its bit, and zzgv chains calls to them.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgw extends zzqm implements zzrr {
    private static final zzgw zzb = new zzgw();
    /**
     * Presence mask: 1 for zze, 2 for zzf, 4 for zzg and 8 for zzh, so setting every field gives
     * 15.
     */
    private int zzd;
    private int zze;
    private int zzh;
    private String zzf = "";
    private String zzg = "";

    static {
        zzqm.k(zzgw.class, zzb);
    }

    private zzgw() {}

    public static zzgw l() {
        return zzb;
    }

    /**
     * Unlike n and o, there is no null check here because the value is an int, so this always sets
     * bit 8.
     */
    public static void m(zzgw message, int value) {
        message.zzd |= 8;
        message.zzh = value;
    }

    public static void n(zzgw message, String value) {
        value.getClass();
        message.zzd |= 4;
        message.zzg = value;
    }

    public static void o(zzgw message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    /**
     * Stores the value minus one: p(message, 3) leaves zze at 2 and p(message, 0) leaves -1, and
     * bit 1 is set either way.
     */
    public static void p(zzgw message, int value) {
        message.zze = value - 1;
        message.zzd = 1 | message.zzd;
    }

    public static zzgv zza() {
        return (zzgv) zzb.f();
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
                        return zzgw.zzb;
                    }
                    return new zzgv(0);
                }
                return new zzgw();
            }
            Object[] fieldInfo = {"", "", "", "", ""};
            zzgw defaultInstance = zzgw.zzb;
            return new g1_2(defaultInstance,
                    "",
                    fieldInfo);
        }
        return (byte) 1;
    }
}
