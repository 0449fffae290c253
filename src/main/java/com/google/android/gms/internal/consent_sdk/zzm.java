/*
 * Factory that, on each zzb_3 call, pulls an Application and a zzam from its two zztk providers
 * and wraps them in a new zzl.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzm implements zzth {
    public final zztk a;
    public final zztk b;

    public zzm(zztk applicationProvider, zztk storeProvider) {
        this.a = applicationProvider;
        this.b = storeProvider;
    }

    public static zzm zza(zztk applicationProvider, zztk storeProvider) {
        return new zzm(applicationProvider, storeProvider);
    }

    @Override
    public final Object zzb_3() {
        // The casts throw ClassCastException if a provider yields another type; the application
        // provider is read before the store provider.
        Application application = (Application) this.a.zzb_3();
        zzam store = (zzam) this.b.zzb_3();
        return new zzl(application, store);
    }
}
