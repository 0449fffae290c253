/*
 * Static helpers that turn link strings, setting codes and stored entries into app behaviour or
 * display text. The main path is openLink, which chooses a handler by the link's prefix. In-app
 * article links come back as an ArticleConfig; other links start an activity through
 * openFullScreenPlayer, openCustomTab or openInBrowser, and openCustomTab falls back to
 * openInBrowser. newsUrlPrefix produces prefixes that openLink dispatches on, and
 * rewriteArticleHtml keeps the youtube: and gazetatv: hrefs that openLink recognises. The class
 * has no fields, so the methods share no state and need no call order.
 */
package app.core2;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Collection;

import app.analytics.PageViewTracker;
import app.core.EntryRepository;
import pl.evdedex.player.android.FullScreenActivity;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ArticleConfig;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.UserLoginItem;

public final class LinkUtils {
    /**
     * Builds a multi-line diagnostic block from the app label, package version, OS release, device
     * maker and model, and the Firebase instance id.
     */
    public static String diagnosticInfo(Activity activity) {

        instanceid.RemoteLogger logger = FirebaseInstanceId.i;

        FirebaseInstanceId instance = FirebaseInstanceId.getInstance(cc.AppContextProvider.getInstance());
        String instanceId = instance.g();

        String versionName = null;
        int versionCode = 0;
        // Each version lookup has its own try. If the package lookup fails, versionName stays null
        // and prints as "null" through %s, and versionCode stays 0.
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        }

        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        }

        // A null instance id is replaced by the fixed fallback word rather than printing "null".
        return String.format("\n\nInformacje diagnostyczne:\n\nNazwa aplikacji: %s\nWersja aplikacji: %s\nWersja buildu: %s\nWersja systemu: %s\nProducent urządzenia: %s\nModel urządzenia: %s\nIdentyfikator sklepu: %s\nIdentyfikator powiadomień PUSH: %s",
                activity.getString(R.string.application_name),
                versionName,
                Integer.toString(versionCode),
                Build.VERSION.RELEASE,
                Build.MANUFACTURER,
                Build.MODEL,
                "Google Play",
                (instanceId == null) ? "brak" : instanceId);
    }

    /**
     * Starts from the log_out string and replaces it with the log_in string plus the user name
     * only when a login with a user name is stored.
     */
    public static String loginStatusText(Context context, EntryRepository entryRepository) {
        String loginStatusText = context.getString(R.string.log_out);
        UserLoginItem login = entryRepository.getUserLogin();

        // For a service type other than "FB", a stored name is enough. For "FB", AccessToken.b()
        // must also be non-null; otherwise the log_out text is returned.
        if (login != null && login.realmGet$userName() != null && !login.getServiceType().equals("FB")) {
            String loginName = login.getUserName();
            loginStatusText = context.getString(R.string.log_in) + " " + loginName;
        } else if (login != null && login.realmGet$userName() != null && login.getServiceType().equals("FB") && AccessToken.b() != null) {
            String nazwa = login.getUserName();
            loginStatusText = context.getString(R.string.log_in) + " " + nazwa;
        }
        return loginStatusText;
    }

    /**
     * Only the exact value "najnowsze" selects the newest label, and every other value selects the
     * most-popular label. A null argument throws NullPointerException.
     */
    public static String commentsOrderLabel(Context context, String commentsOrder) {
        return commentsOrder.equals("najnowsze") ? context.getString(R.string.comments_order_newest) : context.getString(R.string.comments_order_most_popular);
    }

    /**
     * Every occurrence of the prefix is removed, not only a leading one, and "&amp;" is unescaped.
     */
    public static String stripTvPrefix(String fullLink) {
        return fullLink.replace("gazetatv:", "").replace("&amp;", "&");
    }

    /**
     * Maps the stored setting 0 to 3 onto a string resource id. Any other value gives 0, which is
     * not a valid resource id, so callers must check for it before using getString.
     */
    public static int imageHqLabelRes(int imageHqBehavior) {
        switch (imageHqBehavior) {
            case 0:
                return R.string.image_hq_never;
            case 1:
                return R.string.image_hq_wifi;
            case 2:
                return R.string.image_hq_always;
            case 3:
                return R.string.image_hq_auto_network;
            default:
                return 0;
        }
    }

    /**
     * quoteHeight is used as both the top and bottom margin in pixels; 12 gives "margin: 12px 0".
     * The two background images load from the app's assets.
     */
    public static String quoteStyle(int quoteHeight) {
        return ".quote {font-family: Roboto-Italic; margin: " + quoteHeight + "px 0; padding-left: 40px;background-size: 22px 33px, 2px 1px;background-image: url(\"file:///android_asset/quote.png\"), url(\"file:///android_asset/quote_line.png\"); background-position: 8px 0, 18px 26px; background-repeat: no-repeat, repeat-y;)}";
    }

    /**
     * Uses getPk when it is non-null, otherwise getXx, and "" when both are null.
     */
    public static String entryId(EntryItem entryItem) {
        return entryItem.getPk() != null ? entryItem.getPk() : entryItem.getXx() != null ? entryItem.getXx() : "";
    }

    public static String newsUrlPrefix(String url) {
        if (!android.text.TextUtils.isEmpty(url)) {
            return url.contains("/Koza") || url.contains("/cytaty") || url.contains("/raczkowski") || url.contains("/faktoid") ? "gazetaproduct:" : "gazetanews:";
        }
        return "";
    }

    /**
     * Same pattern as imageHqLabelRes, with three settings; any other value returns 0.
     */
    public static int autoplayLabelRes(int autoplayBehavior) {
        switch (autoplayBehavior) {
            case 0:
                return R.string.autoplay_always;
            case 1:
                return R.string.autoplay_wifi;
            case 2:
                return R.string.autoplay_never;
            default:
                return 0;
        }
    }

    /**
     * Returns an ArticleConfig only for gazetanews: or gazetaproduct: links that parse
     * successfully; every other path returns null after starting an activity or doing nothing.
     */
    public static ArticleConfig openLink(Activity context, String fullLink) {
        if (fullLink.startsWith("youtube:")) {
            // Any failure to start the viewer, such as no app handling the URI, is swallowed.
            try {
                String youtubeUrl = fullLink.substring("youtube:".length());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl));

                context.startActivity(intent);
            } catch (Exception videoException) {

            }

            return null;
        } else if (fullLink.startsWith("gazetatv:")) {
            openFullScreenPlayer(context, fullLink);
            return null;
        } else if (fullLink.startsWith("gazetanews:")) {
            String fullUrl = fullLink.substring("gazetanews:".length());

            try {
                ArticleConfig config;

                String[] fullUrlParts = fullLink.split("/");
                String articleNo = fullUrlParts[4];
                String[] parts = articleNo.split("[,\\.]");
                int entryId = Integer.parseInt(parts[0]);
                String sectionId = parts[1];
                String pagingId = parts[2];

                config = new ArticleConfig(entryId, sectionId, pagingId, false, "url");
                return config;

            } catch (Throwable exception) {

                exception.printStackTrace();
                openCustomTab(context, fullUrl);
                return null;
            }
        } else if (fullLink.startsWith("gazetaproduct:")) {
            String fullUrl = fullLink.substring("gazetaproduct:".length());

            try {
                ArticleConfig config;

                String subsection = "";
                // Segment 4 of the prefixed link, counted as above, is passed as the third
                // ArticleConfig argument, with -1 and an empty subsection.
                String[] fullUrlParts = fullLink.split("/");
                String entryId = fullUrlParts[4];
                config = new ArticleConfig(-1, subsection, entryId, false, "url");
                return config;

            } catch (Throwable exception) {

                exception.printStackTrace();
                openCustomTab(context, fullUrl);
                return null;
            }

        } else if (fullLink.startsWith("mailto:")) {
            Intent intentMail = new Intent(Intent.ACTION_SEND);

            String email = fullLink.replaceFirst("mailto:", "");
            int end = email.length();
            int qmPosition = email.indexOf("?");
            int ampPosition = email.indexOf("&");

            if (qmPosition != -1) {
                end = qmPosition;
            } else if (ampPosition != -1 && end > ampPosition) {
                end = ampPosition;
            }

            String[] receivers = {email.substring(0, end)};

            intentMail.setType("message/rfc822");
            intentMail.putExtra(Intent.EXTRA_EMAIL, receivers);

            // Control then falls through to the final return null.
            context.startActivity(Intent.createChooser(intentMail, context.getString(R.string.send_mail)));

        } else if (fullLink.startsWith("http")) {
            openCustomTab(context, fullLink);
            return null;

        } else {
            openInBrowser(context, fullLink);
            return null;
        }
        return null;
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static final Boolean sdkAtLeast(Integer minApi) {
        // minApi is unboxed, so a null argument throws NullPointerException.
        return (Build.VERSION.SDK_INT >= minApi);
    }

    public static String rewriteArticleHtml(String articleHtml, String imageSizeSuffix) {

        TextUtils.isEmpty("#FF0000");
        // image size letters after the "z<digits>" part are replaced by the given suffix
        return articleHtml
                .replaceAll("(src=\"(?:https|http)://(?:bi|bis)\\.gazeta\\.pl.*?z\\d+)(?:[A-Z]{1,3})", "onclick=\"imageAction.performClick(this.src, this.parentNode && this.parentNode.nodeName || null)\" $1" + imageSizeSuffix)
                .replaceAll("width=\".*?\"", "width=\"100%\"")
                .replaceAll("<a href=\"youtube:(.*?)\".*?a>", "<br/><div class=\"gazeta_player_stub_container\" style=\"background:" + "#000000" + ";text-align:center;\"><br/><br/><a href=\"youtube:$1\" ><img class=\"gazeta_player_stub\" src=\"file:///android_asset/video_play.png\"/></a><br/><br/><br/></div>")
                .replaceAll("<a href=\"gazetatv:(.*?)\".*?a>", "<br/><div class=\"gazeta_player_stub_container\" style=\"background:" + "#000000" + ";text-align:center;\"><br/><br/><a href=\"gazetatv:$1\" ><img class=\"gazeta_player_stub\" src=\"file:///android_asset/video_play.png\"/></a><br/><br/><br/></div>")
                .replaceAll("<a(.*?)color:#.*?;(.*?)</a>", "<a$1color:" + "#FF0000" + ";$2</a>");
    }

    /**
     * Any exception ends the method silently without opening the player, including a context that
     * is not an AppCompatActivity, because of the casts below.
     */
    public static void openFullScreenPlayer(Context context, String url) {
        try {
            String playerUrl = stripTvPrefix(url);

            String getParams = (playerUrl.indexOf("xmode") == -1) ? "xmode=mobile" : "";
            getParams += (playerUrl.indexOf("external") == -1) ? (getParams.length() > 0 ? "&external=native" : "external=native") : "";
            getParams += (playerUrl.indexOf("autoplay") == -1) ? (getParams.length() > 0 ? "&autoplay=true" : "autoplay=true") : "";
            playerUrl += (playerUrl.indexOf("?") > -1 ? "&" + getParams : "?" + getParams);

            androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) context).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
            Activity activity = (androidx.appcompat.app.AppCompatActivity) context;
            Bundle bundle = new Bundle();
            bundle.putString("player_url_tag", playerUrl);
            Intent fullScreenIntent = new Intent(activity, FullScreenActivity.class);
            fullScreenIntent.putExtras(bundle);

            activity.startActivity(fullScreenIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing for a null or empty URL.
     */
    public static void openCustomTab(Activity context, String url) {

        if (!android.text.TextUtils.isEmpty(url)) {
            CustomTabsConnection connection = new CustomTabsConnection();

            // The bind is used only to test whether the named package offers a Custom Tabs
            // service. The connection is released at once, and the result alone picks between a
            // tab and the external browser.
            boolean connected = androidx.browser.customtabs.CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", connection);

            context.unbindService(connection);

            if (connected) {
                PageViewTracker tracker = new PageViewTracker();
                // The page view is recorded before the tab launches, so it is counted even if the
                // launch then fails.
                tracker.sendPartialPageView(context, "wewnetrzna_przegladarka_www", "nie dotyczy", "nie dotyczy", url, 1111111111,
                        "null", "null", "null", "null", false);

                androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();

                // toolbar color, fully opaque
                builder.setToolbarColor(androidx.core.content.ContextCompat.getColor(context, R.color.primary) | 0xff000000);
                // show the page title
                builder.setShowTitle(true);
                // share menu on
                builder.addDefaultShareMenuItem();
                // The start animations play as the tab opens and the exit animations as it closes.
                builder.setStartAnimations(context, R.anim.anim_slide_up, R.anim.activity_fade_out);
                builder.setExitAnimations(context, R.anim.activity_fade_in, R.anim.anim_slide_down);

                builder.build().launchUrl(context, Uri.parse(url));

            } else {
                PageViewTracker tracker = new PageViewTracker();
                // A missing Custom Tabs service is logged as its own event before the same URL
                // goes to openInBrowser.
                tracker.sendEvent(context, "aplikacja", "brak_custom_tabs", url);
                openInBrowser(context, url);
            }
        }
    }

    public static void openInBrowser(Context context, String fullLink) {
        PageViewTracker tracker = new PageViewTracker();
        // The event is sent before resolution is checked, so it is recorded even when no app can
        // open the link.
        tracker.sendEvent(context, "aplikacja", "otwarcie_www_w_przegladarce", fullLink);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(fullLink));
        // When no installed activity handles the URI, nothing is started and no exception is
        // raised.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
