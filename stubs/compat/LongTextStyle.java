// Stands in for AndroidX NotificationCompat.BigTextStyle, under the name and field the code uses.
package compat;

import android.app.Notification;

public class LongTextStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    Notification.Style toPlatform() {
        return new Notification.BigTextStyle().bigText(bigText);
    }
}
