/*
 * Relays measurement events from the zzim callback to a zzda listener. When that remote call
 * throws RemoteException, the failure is logged through the owning AppMeasurementDynamiteService
 * instead of propagating to the caller.
 */
package app.async;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzhc;
import com.google.android.gms.measurement.internal.zzim;

public final class EventListenerForwarder implements zzim {
    public final AppMeasurementDynamiteService service;
    public final zzda listener;

    public EventListenerForwarder(AppMeasurementDynamiteService service, zzda listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            this.listener.zza(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            // If the service has no zzhc instance, the exception is dropped without any log entry.
            zzhc service = this.service.a;
            if (service != null) {
                service.zzj().zzu().zza("Event listener threw exception", e);
            }
        }
    }
}
