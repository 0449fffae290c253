// Stands in for AndroidX NotificationCompat.BigPictureStyle, under the name and fields the code uses.
package compat;

import android.app.Notification;

import androidx.core.graphics.drawable.IconCompat;

public class PictureStyle extends NotificationStyle {
    public IconCompat picture;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    @Override
    Notification.Style toPlatform() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(picture.toIcon());
        if (summaryTextSet) {
            style.setSummaryText(summaryText);
        }
        return style;
    }
}
