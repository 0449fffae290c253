// Stands in for AndroidX NotificationCompat.Action, under the name the code uses.
package compat;

import android.app.PendingIntent;

public class NotificationAction {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(int iconRes, CharSequence title, PendingIntent intent) {
        this.icon = iconRes;
        this.title = title;
        this.intent = intent;
    }
}
