// Stands in for Firebase Messaging's RemoteMessage.Notification, with the fields the code reads.
package push;

public class NotificationContent {
    public final String title;
    public final String body;
    public final String sound;

    public NotificationContent(NotificationBundle params) {
        this.title = params.getString("title");
        this.body = params.getString("body");
        String sound = params.getString("sound2");
        this.sound = sound != null ? sound : params.getString("sound");
    }
}
