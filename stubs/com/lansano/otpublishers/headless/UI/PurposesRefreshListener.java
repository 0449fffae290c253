// Stand-in for the consent library's UI.PurposesRefreshListener (not served).
package com.lansano.otpublishers.headless.UI;

public interface PurposesRefreshListener {

    default void onDataChanged(int refreshType) {
    }

    default void refreshPurposes() {
    }
}
