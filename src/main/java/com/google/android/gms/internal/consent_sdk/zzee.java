/*
 * A static accessor that returns the shared k0_2.a value, typed as zzqp.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzee {
    public static zzqp zza() {
        return k0_2.a;
    }
}
