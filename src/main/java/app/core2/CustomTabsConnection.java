package app.core2;

import android.content.ComponentName;

/**
 * Both callbacks ignore their arguments, and the client is not kept.
 */
public final class CustomTabsConnection extends r.p_2 {
    @Override
    public void onCustomTabsServiceConnected(ComponentName name, r.j_2 client) {}

    @Override
    public void onServiceDisconnected(ComponentName name) {}
}
