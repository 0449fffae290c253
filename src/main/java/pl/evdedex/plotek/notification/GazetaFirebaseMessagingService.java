/*
 * Turns an incoming Firebase message into an optional system notification and a Realm history
 * entry. onMessageReceived drops messages from topics the user has not selected, then merges the
 * data payload and the notification part into one PushCustomData. It builds a summary string with
 * buildSummaryText for analytics and, for a valid push, assembles a notification with images from
 * downloadBitmap and PendingIntents carrying NotificationReceiver actions. Whether or not anything
 * is shown, items whose type maps to an id through getTypeItemId are saved by PushSaveTransaction
 * and a PushHistoryChangedEvent is posted; NotificationReceiver reuses buildSummaryText.
 */
package pl.evdedex.plotek.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import app.App;

import cc.AppContextProvider;

import org.greenrobot.eventbus.EventBus;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import compat.LongTextStyle;
import compat.NotificationAction;
import compat.NotificationBuilder;
import compat.Permissions;
import compat.PictureStyle;

import app.di.AppComponent;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.PushCustomData;
import pl.evdedex.plotek.model.config.PushCategory;

import push.NotificationBundle;
import push.NotificationContent;

import app.core.AppSettings;

import model.PushHistoryChangedEvent;
import push.PushSaveTransaction;

import app.analytics.PageViewTracker;

/**
 * Handles incoming push notifications.
 *
 * If the push message is valid (has valid payload), it displays the system notification.
 * Then it runs a Realm transaction for the pushed item.
 */
public class GazetaFirebaseMessagingService extends FirebaseMessagingService {

    private static final String LOG_TAG = "FirebaseMsgService";
    public static final int FLAG_NONE = 0;

    /**
     * Both fields are filled from the app component at the start of every onMessageReceived;
     * nothing else in this class sets them.
     */
    public AppSettings pushSettings;
    public PageViewTracker analytics;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Dependencies are pulled from the component on each message rather than being set once.
        AppComponent daggerAppComponent = App.getComponent();
        PlotekApplication application = (PlotekApplication) daggerAppComponent.applicationProvider.get();
        pushSettings = (AppSettings) daggerAppComponent.appSettingsProvider.get();
        EventBus eventBus = (EventBus) daggerAppComponent.eventBusProvider.get();
        analytics = (PageViewTracker) daggerAppComponent.pageViewTrackerProvider.get();

        PushCustomData pushCustomData = null;
        // The sender is read from the "from" key of the bundle a; for a topic message it has the
        // form "/topics/<name>".
        String from = remoteMessage.a.getString("from");
        Log.d(LOG_TAG, "From: " + from);

        // A topic message passes only if some push category with the topic name as id is selected;
        // for example, "/topics/news" is kept only when a category with id "news" is selected. A
        // null category list counts as no match.
        if (from.contains("/topics/")) {
            String topicName = from.replace("/topics/", "");
            boolean topicsManagedAutomaticallyByAdmin = true;
            List<PushCategory> pushCategories = pushSettings.getPushCategories();
            if (pushCategories != null) {
                for (PushCategory category : pushCategories) {
                    if (category.getId().equals(topicName) && category.isSelected()) {
                        topicsManagedAutomaticallyByAdmin = false;
                        break;
                    }
                }
            }
            // With no selected match, the topic name is handed to the FirebaseMessaging instance's
            // a method and the message is dropped before any notification, analytics or saving.
            if (topicsManagedAutomaticallyByAdmin) {
                // the topic is not selected by the user
                FirebaseMessaging.getInstance(AppContextProvider.getInstance()).a(topicName);
                return;
            }
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            Log.d(LOG_TAG, "Message data payload: " + remoteMessage.getData());
            // The data map seeds PushCustomData; when the map is missing or empty, pushCustomData
            // stays null unless a notification part follows.
            pushCustomData = new PushCustomData(remoteMessage.getData());
        }

        // When c is unset, it is rebuilt from the bundle a if NotificationBundle accepts it, so
        // notification fields can still reach PushCustomData.
        if (remoteMessage.c == null
                && NotificationBundle.isNotification(remoteMessage.a)) {
            remoteMessage.c =
                    new NotificationContent(new NotificationBundle(remoteMessage.a));
        }

        if (remoteMessage.c != null) {
            if (pushCustomData == null) {
                pushCustomData = new PushCustomData();
            }

            // The notification part's body and title overwrite any content and title already taken
            // from the data map.
            if (remoteMessage.c != null && remoteMessage.c.body != null) {
                pushCustomData.setContent(remoteMessage.c.body);
            }
            if (remoteMessage.c != null && remoteMessage.c.title != null) {
                pushCustomData.setTitle(remoteMessage.c.title);
            }
            // Sound is stored as "1" only for the sound value "default"; any other or missing
            // sound stores "0", replacing whatever the data map gave.
            if (remoteMessage.c != null && remoteMessage.c.sound != null
                    && remoteMessage.c.sound.equals("default")) {
                pushCustomData.setSound("1");
            } else {
                pushCustomData.setSound("0");
            }
        }

        // handle message
        if (pushCustomData != null) {
            // The summary equals "brak xx - brak treści" only when all four ids, the content, the
            // content URL and the title are empty and the type is not "quiz-index". Such pushes
            // are ignored entirely.
            String summaryText = GazetaFirebaseMessagingService.buildSummaryText(pushCustomData);
            // skip pushes without any identifier or content
            if (!summaryText.equals("brak xx - brak treści")) {

                // The receipt event is sent for every push that is not skipped, before and
                // regardless of the validity check.
                analytics.sendEvent(this, "Notyfikacje push", "otrzymanie_pusha", summaryText);

                if (pushCustomData.isValidPushNotification()) {
                    // Masking keeps the lower 28 bits of the clock, so the id is non-negative and
                    // id+4 cannot overflow. The offsets +1 to +4 give each PendingIntent of this
                    // notification its own request code.
                    int notificationId = (int)(System.currentTimeMillis() & 0xfffffffL);
                    // Tapping broadcasts OPEN to NotificationReceiver with the full
                    // PushCustomData; FLAG_ONE_SHOT lets this PendingIntent be sent only once.
                    PendingIntent openPendingIntent = PendingIntent.getBroadcast(
                            this,
                            notificationId + 1,
                            createOpenIntent(this, pushCustomData),
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

                    // The channel is created at start, with the push categories' channels.
                    NotificationBuilder builder = new NotificationBuilder(this, "all2017");
                    builder.notification.icon = R.drawable.ic_notification; // required
                    builder.setFlag(16, true);
                    builder.contentIntent = openPendingIntent;

                    // High priority also sets an empty vibration pattern, but only when the
                    // VIBRATE permission is granted.
                    if (pushCustomData.isHighPriority()) {
                        builder.priority = 1;
                        boolean shouldVibrate = Permissions.check(this, android.Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED;
                        if (shouldVibrate) {
                            builder.notification.vibrate = new long[0];
                        }
                    }

                    if (!TextUtils.isEmpty(pushCustomData.getTitle())) {
                        builder.setContentTitle(pushCustomData.getTitle());
                    }

                    boolean bigPictureSupported = false;

                    // The big picture is bounded by the screen width and half of it; if the
                    // download fails, the builder keeps the long-text style set below.
                    if (!TextUtils.isEmpty(pushCustomData.getImageUrl())) {
                        String imageUrl = pushCustomData.getImageUrl();
                        Bitmap bigPicture = GazetaFirebaseMessagingService.downloadBitmap(
                                PlotekApplication.screenWidth,
                                PlotekApplication.screenWidth / 2,
                                imageUrl);
                        if (bigPicture != null) {
                            PictureStyle bigPictureStyle = new PictureStyle();
                            IconCompat largeIcon = IconCompat.createWithBitmap(bigPicture);
                            bigPictureStyle.picture = largeIcon;
                            // The content also becomes the picture's summary line, because the
                            // long-text style is not applied once a picture is shown.
                            if (!TextUtils.isEmpty(pushCustomData.getContent())) {
                                bigPictureStyle.summaryText = NotificationBuilder.prepareText(pushCustomData.getContent());
                                bigPictureStyle.summaryTextSet = true;
                            }
                            builder.setStyle(bigPictureStyle);
                            bigPictureSupported = true;
                        }
                    }

                    // contentText is set whenever content exists; the long-text style is added
                    // only if no picture style was applied.
                    if (!TextUtils.isEmpty(pushCustomData.getContent())) {
                        builder.contentText = NotificationBuilder.prepareText(pushCustomData.getContent());
                        if (!bigPictureSupported) {
                            LongTextStyle bigTextStyle = new LongTextStyle();
                            bigTextStyle.bigText = NotificationBuilder.prepareText(pushCustomData.getContent());
                            builder.setStyle(bigTextStyle);
                        }
                    }

                    // The custom icon is bounded to a sixth of the screen width on both sides, for
                    // example 180 by 180 on a 1080-pixel-wide screen.
                    if (!TextUtils.isEmpty(pushCustomData.getCustomIcon())) {
                        String imageUrl = pushCustomData.getCustomIcon();
                        Bitmap bigIcon = GazetaFirebaseMessagingService.downloadBitmap(
                                PlotekApplication.screenWidth / 6,
                                PlotekApplication.screenWidth / 6,
                                imageUrl);
                        if (bigIcon != null) {
                            builder.setLargeIcon(bigIcon);
                        }
                    }

                    if (!TextUtils.isEmpty(pushCustomData.getIconColor())) {
                        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name, and
                        // otherwise throws IllegalArgumentException; the colour is then left unset.
                        try {
                            int colorValue = Color.parseColor(pushCustomData.getIconColor());
                            builder.color = colorValue;
                        } catch (IllegalArgumentException e) {
                            Log.w(LOG_TAG, "Unsupported icon color: " + pushCustomData.getIconColor());
                        }
                    }

                    // The disable action carries the category id and this notification's id, so
                    // the receiver can cancel exactly this notification and turn that category
                    // off.
                    if (pushCustomData.shouldShowDisableAction()) {
                        Intent intent = new Intent(this, NotificationReceiver.class);
                        intent.setAction(NotificationReceiver.Action.DISABLE);
                        intent.putExtra(NotificationReceiver.Extra.PUSH_CATEGORY_ID, pushCustomData.getDisableCategoryId());
                        intent.putExtra(NotificationReceiver.Extra.NOTIFICATION_ID, notificationId);
                        PendingIntent disablePendingIntent = PendingIntent.getBroadcast(this, notificationId + 2, intent, PendingIntent.FLAG_MUTABLE);
                        builder.actions.add(
                                new NotificationAction(R.drawable.ic_close_black_24dp,
                                "Nie pokazuj", disablePendingIntent));
                    }

                    if (pushCustomData.isSettingsActionEnabled()) {
                        Intent intent = new Intent(this, NotificationReceiver.class);
                        intent.setAction(NotificationReceiver.Action.SETTINGS);
                        PendingIntent settingsPendingIntent = PendingIntent.getBroadcast(this,
                                notificationId + 3, intent, PendingIntent.FLAG_MUTABLE);
                        builder.actions.add(
                                new NotificationAction(R.drawable.ic_settings_black_24dp,
                                        "Ustawienia", settingsPendingIntent));
                    }

                    // Share wraps the whole PushCustomData like the open intent, because the
                    // receiver rebuilds the title, content and URL from it.
                    if (pushCustomData.isShareActionEnabled()) {
                        Intent intent = new Intent(this, NotificationReceiver.class);
                        intent.setAction(NotificationReceiver.Action.SHARE);
                        intent.putExtra(NotificationReceiver.Extra.PUSH_CUSTOM_DATA, Parcels.wrap(pushCustomData));
                        PendingIntent sharePendingIntent = PendingIntent.getBroadcast(this,
                                notificationId + 4, intent, PendingIntent.FLAG_MUTABLE);
                        builder.actions.add(
                                new NotificationAction(R.drawable.ic_share_black_24dp,
                                        "Udostępnij", sharePendingIntent));
                    }

                    builder.setLights(-1, 1000, 2000);
                    Notification notification = builder.build();
                    // Sound and vibration defaults are OR-ed into the Notification after build(),
                    // the vibration one again only with the VIBRATE permission.
                    if (pushCustomData.isSoundEnabled()) {
                        notification.defaults |= 1;
                    }
                    if (pushCustomData.areVibrationsEnabled()) {
                        boolean shouldVibrate = Permissions.check(this, android.Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED;
                        if (shouldVibrate) {
                            notification.defaults |= 2;
                        }
                    }

                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // Using notificationId here matches the id passed to the disable action, which
                    // is what lets that action cancel this notification.
                    notificationManager.notify(notificationId, notification);
                }

                // run a Realm transaction for the pushed item
                String statusText = pushCustomData.getContent();
                // Saving needs non-empty content plus the id chosen by the push type; for example,
                // type "quiz" with a quiz id and content is saved, while type "article" without an
                // article id is not. The history event is posted only after the transaction.
                String contentId = GazetaFirebaseMessagingService.getTypeItemId(pushCustomData);
                if (!TextUtils.isEmpty(contentId) && !TextUtils.isEmpty(statusText)) {
                    // try-with-resources closes the Realm instance once the transaction finishes.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(new PushSaveTransaction(pushCustomData, contentId, statusText, 0));
                    }
                    eventBus.post(new PushHistoryChangedEvent());
                }
            }
        }
    }

    /**
     * Builds "<id> - <text>" for analytics and for the skip check. The id is the first non-empty
     * of the article, relation, product and quiz ids, else "brak xx". The text is the first
     * non-empty of content, content URL and title, then a fixed label for type "quiz-index", else
     * "brak treści". Example: relation id "17", no content and title "Hi" give "17 - Hi".
     */
    public static String buildSummaryText(PushCustomData pushCustomData) {
        String summaryContentId = !TextUtils.isEmpty(pushCustomData.getArticleId()) ?
                pushCustomData.getArticleId() :
                !TextUtils.isEmpty(pushCustomData.getRelationId()) ?
                        pushCustomData.getRelationId() :
                        !TextUtils.isEmpty(pushCustomData.getProductId()) ?
                                pushCustomData.getProductId() :
                                !TextUtils.isEmpty(pushCustomData.getQuizId()) ?
                                        pushCustomData.getQuizId() :
                                        "brak xx";
        String summaryText = summaryContentId + " - ";
        if (!TextUtils.isEmpty(pushCustomData.getContent())) {
            summaryText = summaryText + pushCustomData.getContent();
        } else if (!TextUtils.isEmpty(pushCustomData.getContentUrl())) {
            summaryText = summaryText + pushCustomData.getContentUrl();
        } else if (!TextUtils.isEmpty(pushCustomData.getTitle())) {
            summaryText = summaryText + pushCustomData.getTitle();
        } else if ("quiz-index".equals(pushCustomData.getType())) {
            summaryText = summaryText + "indeks quizów";
        } else {
            summaryText = summaryText + "brak treści";
        }

        return summaryText;
    }

    /**
     * Maps the push type to its matching id; a null or unknown type returns null, which keeps the
     * push out of the Realm history. Unlike buildSummaryText, it never falls back to another id
     * field.
     */
    public static String getTypeItemId(PushCustomData pushExtra) {
        if (pushExtra.getType() == null) {
            return null;
        }
        switch (pushExtra.getType()) {
            case "article":
                return pushExtra.getArticleId();
            case "relation":
                return pushExtra.getRelationId();
            case "quiz":
                return pushExtra.getQuizId();
            case "product":
                return pushExtra.getProductId();
            default:
                return null;
        }
    }

    /**
     * Fetches the URL twice: the first pass decodes bounds only, and the second decodes pixels
     * with a power-of-two sample size. Returns null when the first stream cannot be obtained or
     * the second fetch throws.
     */
    public static Bitmap downloadBitmap(int maxWidth, int maxHeight, String imageUrl) {
        BitmapFactory.Options imageOptions = new BitmapFactory.Options();
        imageOptions.inJustDecodeBounds = true;
        InputStream imageStream = null;
        try {
            URL imageUrlObject = new URL(imageUrl);
            imageStream = (InputStream) imageUrlObject.getContent();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A failed first fetch returns null without trying the second download.
        if (imageStream == null) {
            return null;
        }

        try {
            BitmapFactory.decodeStream(imageStream, null, imageOptions);
        } finally {
            try {
                imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        int downSampleFactor = 1;
        // The factor comes from maxWidth and the larger side. Example: 4000x3000 with maxWidth
        // 1080 gives a ratio of 0.27 and a base-0.5 log of 1.89, so the ceiling is 2, the factor
        // 4, and the result about 1000x750. For 800x600 with limits 1080x540, the ratio is 1.35,
        // the ceiling 0 and the factor 1.
        if (imageOptions.outHeight > maxHeight || imageOptions.outWidth > maxWidth) {
            int max = Math.max(imageOptions.outHeight, imageOptions.outWidth);
            double ratio = (double) maxWidth / max;
            downSampleFactor = (int) Math.pow(2, (int) Math.ceil(Math.log(ratio) / Math.log(0.5)));
        }
        BitmapFactory.Options realImageOptions = new BitmapFactory.Options();
        realImageOptions.inSampleSize = downSampleFactor;

        Bitmap bitmap = null;
        try {
            URL realImageUrlObject = new URL(imageUrl);
            // The image is downloaded again here; the stream is closed by try-with-resources, and
            // an IOException leaves bitmap null.
            try (InputStream imageStream2 = (InputStream) realImageUrlObject.getContent()) {
                bitmap = BitmapFactory.decodeStream(imageStream2, null, realImageOptions);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The explicit receiver class and the OPEN action route the tap to NotificationReceiver; the
     * push data travels Parceler-wrapped under PUSH_CUSTOM_DATA.
     */
    public static Intent createOpenIntent(Context context, PushCustomData pushExtra) {
        Intent intent = new Intent();
        intent.setAction(NotificationReceiver.Action.OPEN);
        intent.putExtra(NotificationReceiver.Extra.PUSH_CUSTOM_DATA, Parcels.wrap(pushExtra));
        intent.setClass(context, NotificationReceiver.class);
        return intent;
    }
}
