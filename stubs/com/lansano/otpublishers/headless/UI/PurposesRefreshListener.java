// Stand-in for the consent library's UI.PurposesRefreshListener (not served).
package com.lansano.otpublishers.headless.UI;

public interface PurposesRefreshListener {

    void onDataChanged(int refreshType);
}
