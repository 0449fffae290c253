// Stand-in for the consent library's UI.fragment.PreferenceCenterListener (not served): told how
// the preference centre was closed (1 saved, 2 closed).
package com.lansano.otpublishers.headless.UI.fragment;

public interface PreferenceCenterListener {

    void onDismissAction(int action);
}
