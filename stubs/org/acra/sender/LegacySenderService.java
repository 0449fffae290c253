// Stand-in for ACRA's LegacySenderService: a service that sends nothing; a is its state flag.
package org.acra.sender;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LegacySenderService extends Service {
    public static int a;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
