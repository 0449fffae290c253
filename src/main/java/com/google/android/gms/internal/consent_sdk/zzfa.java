/*
 * A zzqm subclass joining a zzew, a zzey, an int and two String fields. One default instance is
 * passed to zzqm.k when the class loads and is returned by l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfa extends zzqm implements zzrr {
    private static final zzfa zzb = new zzfa();
    private int zzd;
    private zzew zze;
    private zzey zzf;
    private String zzg = "";
    private String zzh = "";

    private zzfa() {
    }

    static {
        zzqm.k(zzfa.class, zzb);
    }

    public static zzfa l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        // The g1_2 data returned by d(3) has five entries. d(4) and d(5) create a zzfa and a zzek,
        // d(6) returns the default, and any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new zzfa();
            case 4:
                return new zzek(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
