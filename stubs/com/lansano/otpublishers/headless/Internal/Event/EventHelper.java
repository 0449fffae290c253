// Stand-in for the consent library's Internal.Event.EventHelper (not served): holds the app's
// event listener for the screens' events.
package com.lansano.otpublishers.headless.Internal.Event;

import com.lansano.otpublishers.headless.Public.OTEventListener;

public final class EventHelper {

    public OTEventListener listener;
}
