// Stand-in for the consent library's UI.adapter.AdapterCallback (not served): told of a purpose
// list's actions (1 close the screen, 3 renew the vendor list).
package com.lansano.otpublishers.headless.UI.adapter;

public interface AdapterCallback {

    void onPurposeAction(int action);
}
