// Stand-in for Play services cloud messaging's default executor factory (the zzb that
// com.google.android.gms.internal.cloudmessaging.zza hands out); inert.
package scheduling;

import com.google.android.gms.internal.cloudmessaging.zzb;

public final class DefaultScheduler implements zzb {
    public DefaultScheduler(Object unused) {
    }
}
