// Stand-in for the consent library's Internal.Event.UIEventListener (not served): takes the UI
// events of the consent screens.
package com.lansano.otpublishers.headless.Internal.Event;

public interface UIEventListener {

    void onEvent(OTEvent event);
}
