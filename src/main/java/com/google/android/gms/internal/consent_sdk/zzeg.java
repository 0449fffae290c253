/*
 * A static accessor that returns the shared k0_2.b value, typed as zzqp.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzeg {
    public static zzqp zza() {
        return k0_2.b;
    }
}
