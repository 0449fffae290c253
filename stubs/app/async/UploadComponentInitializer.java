// Stand-in for one of the measurement service's upload components; the stand-in SDK uploads
// nothing.
package app.async;

import com.google.android.gms.measurement.internal.zzmq;

public class UploadComponentInitializer {
    public final zzmq service;

    public UploadComponentInitializer(zzmq service) {
        this.service = service;
    }

    public void zzal() {
    }
}
