/*
 * A zzqm subclass pairing a nested zzeq and a zzhl with an int; zzet holds it in turn. One default
 * instance is passed to zzqm.k when the class loads and is returned by l().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzer extends zzqm implements zzrr {
    private static final zzer zzb = new zzer();
    private int zzd;
    private zzeq zze;
    private zzhl zzf;

    private zzer() {
    }

    static {
        zzqm.k(zzer.class, zzb);
    }

    public static zzer l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        // d(3) gives a g1_2 over the default with three data entries. d(4) returns a new zzer,
        // d(5) a new zzeo and d(6) the default. Any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new g1_2(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzer();
            case 4:
                return new zzeo(0);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
