/*
 * Custom Tabs service connection whose connect and disconnect callbacks both do nothing, so the
 * client passed on connect is not kept.
 */
package app.core2;

import android.content.ComponentName;

public final class CustomTabsConnection extends androidx.browser.customtabs.CustomTabsServiceConnection {
    @Override
    public void onCustomTabsServiceConnected(ComponentName name, androidx.browser.customtabs.CustomTabsClient client) {}

    @Override
    public void onServiceDisconnected(ComponentName name) {}
}
