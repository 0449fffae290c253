// Stands in for Firebase Messaging's NotificationParams: the notification keys of a message bundle.
package push;

import android.os.Bundle;

public class NotificationBundle {
    public final Bundle data;

    public NotificationBundle(Bundle data) {
        this.data = data;
    }

    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }

    public String getString(String key) {
        String value = data.getString("gcm.n." + key);
        return value != null ? value : data.getString("gcm.notification." + key);
    }
}
