/*
 * Holds a default zzlz whose fields link a zzlx and a zzej, plus a text field; d answers codes 1
 * to 6 and, for code 5, returns a zzlp builder.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlz extends zzqm implements zzrr {
    private static final zzlz zzb;
    private int zzd;
    private zzlx zze;
    /**
     * Starts as an empty string rather than null, so new instances from d(4) begin with a non-null
     * value here.
     */
    private String zzg = "";
    private zzej zzf;

    static {
        zzlz instance = new zzlz();
        zzb = instance;
        zzqm.k(zzlz.class, instance);
    }

    private zzlz() {
    }

    public static zzlz l() {
        return zzb;
    }

    @Override
    public final Object d(int i) {
        int operation = i;
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzlz();
            case 4:
                return new zzlp(0);
            case 5:
                return zzb;
        }
    }
}
