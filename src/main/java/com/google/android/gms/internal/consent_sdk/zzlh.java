/*
 * Keeps a default zzlh registered with zzqm, with two String fields starting empty and zze
 * starting at 0 beside the Object field zzf. d maps code 1 to the byte 1 and code 3 to a g1_2 with
 * five entries. Codes 4, 5 and 6 give a new zzlh, a zzlg and the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlh extends zzqm implements zzrr {
    private static final zzlh zzb = new zzlh();
    private int zzd;
    private String zzg = "";
    private String zzh = "";
    private int zze = 0;
    private Object zzf;

    static {
        zzqm.k(zzlh.class, zzb);
    }

    private zzlh() {}

    public static zzlh l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new zzlh();
            case 4:
                return new zzlg(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
