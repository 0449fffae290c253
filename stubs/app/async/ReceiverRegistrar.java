// Stand-in for one of the measurement service's upload components; the stand-in SDK uploads
// nothing.
package app.async;

import com.google.android.gms.measurement.internal.zzmq;

public class ReceiverRegistrar {
    public final zzmq service;

    public ReceiverRegistrar(zzmq service) {
        this.service = service;
    }

    public void zzal() {
    }
}
