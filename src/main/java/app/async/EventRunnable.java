/*
 * Defers one of three measurement actions to run later, chosen by kind, with owner and three
 * untyped slots cast differently in each case. Kind 0 hands zza, keyed by second, either a zzkf
 * built from third, first and the timestamp or null. Kind 1 forwards all four values to r on a
 * zzin. Any other kind takes the screen-view path on a zzki, which passes both zzkf values and a
 * bundle processed by n.
 */
package app.async;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zzkf;
import com.google.android.gms.measurement.internal.zzki;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long timestamp;

    public EventRunnable(Object owner, Object first, Object second, Object third, long timestamp, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String uri = (String) this.first;
                // A null first value sends null for the key instead of a zzkf, so no zzkf is ever
                // built around a null string.
                if (uri == null) {
                    ((zzhg) this.owner).a.zza((String) this.second, null);
                    return;
                } else {
                    ((zzhg) this.owner).a.zza((String) this.second, new zzkf((String) this.third, uri, this.timestamp));
                    return;
                }
            case 1:
                ((zzin) this.owner).r((String) this.first, (String) this.second, this.third, this.timestamp);
                return;
            default:
                zzki screenTracker = (zzki) this.owner;
                Bundle bundle = (Bundle) this.first;
                zzkf firstScreen = (zzkf) this.second;
                zzkf secondScreen = (zzkf) this.third;
                long time = this.timestamp;
                // screen_name and screen_class are removed from the caller's own bundle before it
                // goes to n, so the change is visible to anyone else holding it. A null bundle is
                // passed on as null.
                if (bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                screenTracker.j(firstScreen, secondScreen, time, true, screenTracker.zzq().n("screen_view", bundle, null, false));
                return;
        }
    }
}
