// Stand-in for one of the measurement service's upload components; the stand-in SDK uploads
// nothing.
package app.async;

import com.google.android.gms.measurement.internal.zzmq;

public class UploadScheduler {
    public final zzmq service;

    public UploadScheduler(zzmq service) {
        this.service = service;
    }
}
