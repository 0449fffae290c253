// Stands in for AndroidX NotificationCompat.Style, the base of the code's notification styles.
package compat;

import android.app.Notification;

public abstract class NotificationStyle {
    abstract Notification.Style toPlatform();
}
