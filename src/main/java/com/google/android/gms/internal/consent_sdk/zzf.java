/*
 * A zzth factory: each zzb_3 call wraps the executor from zzax.zza() in a new zze.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

public final class zzf implements zzth {
    public static zzf zza(zztk executorSpec) {
        return new zzf();
    }

    @Override
    public final Object zzb_3() {
        Executor executor = zzax.zza();
        return new zze(executor);
    }
}
