// Stands in for AndroidX NotificationCompat.Builder (the newer core the code was built against),
// under the name and field names the code uses; build() makes a platform Notification.
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Keeps settings in fields and in the notification field's flags, LED values, icon and vibrate
 * pattern; build() copies them to a platform Notification.Builder and ORs the saved flags into the
 * result.
 */
public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public PendingIntent contentIntent;
    public int priority;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public Bitmap largeIcon;
    public int color;
    public NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts overly long text, as the notification framework would. */
    public static CharSequence prepareText(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean on) {
        notification.flags = on ? notification.flags | mask : notification.flags & ~mask;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        contentTitle = prepareText(title);
        return this;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        this.style = style;
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    /**
     * Unlike NotificationCompat, which sets FLAG_SHOW_LIGHTS only when the colour and both times
     * are nonzero, this stub always sets it.
     */
    public NotificationBuilder setLights(int argb, int onMs, int offMs) {
        notification.ledARGB = argb;
        notification.ledOnMS = onMs;
        notification.ledOffMS = offMs;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        return this;
    }

    public Notification build() {
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon).setContentTitle(contentTitle).setContentText(contentText)
                .setContentIntent(contentIntent).setLargeIcon(largeIcon).setColor(color)
                .setPriority(priority).setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS);
        for (NotificationAction action : actions) {
            b.addAction(new Notification.Action.Builder(android.graphics.drawable.Icon.createWithResource(context, action.icon), action.title, action.intent).build());
        }
        if (style != null) {
            b.setStyle(style.toPlatform());
        }
        Notification built = b.build();
        built.flags |= notification.flags;
        return built;
    }
}
