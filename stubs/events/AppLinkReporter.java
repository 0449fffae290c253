// Stands in for the Facebook SDK's auto app link event logger wrapper (InternalAppEventsLogger).
package events;

import android.content.Context;

public final class AppLinkReporter {
    public final EventLogger logger;

    public AppLinkReporter(Context context) {
        logger = new EventLogger(context, null);
    }
}
