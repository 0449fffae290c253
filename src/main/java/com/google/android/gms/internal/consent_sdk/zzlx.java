/*
 * Holds a default zzlx with references to a zzlw and a zzlu, and d maps codes 1 to 6 onto a marker
 * byte, a descriptor, a new instance, a builder and the default; the builder it hands out is a
 * zzlq.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlx extends zzqm implements zzrr {
    private static final zzlx zzb;
    private int zzd;
    private zzlw zzf;
    private zzlu zze;

    static {
        zzlx instance = new zzlx();
        zzb = instance;
        zzqm.k(zzlx.class, instance);
    }

    private zzlx() {
    }

    public static zzlx l() {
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
                // d(3) builds a three-entry array and passes it with the default to g1_2; the
                // entries are fixed, so every call passes the same contents.
                Object[] objects = {"", "", ""};
                return new g1_2(zzb, "", objects);
            case 3:
                return new zzlx();
            case 4:
                return new zzlq(0);
            case 5:
                return zzb;
        }
    }
}
