// Stand-in for the consent library's UI.CloseActionListener (not served).
package com.lansano.otpublishers.headless.UI;

public interface CloseActionListener {

    void onCloseAction(int actionType);
}
