/*
 * Builds share content for an entry: a label for each article type code, plain share text and a
 * Facebook ShareLinkContent. A non-empty URL argument overrides the entry's own URL in both
 * builders.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.share.model.ShareLinkContent;

import app.analytics.PageViewTracker;

import app.core2.TextHelper;

import app.model.labeled.TitledText;

import pl.evdedex.plotek.model.quiz.QuizResult;
import pl.evdedex.plotek.model.realm.EntryItem;

import org.greenrobot.eventbus.EventBus;

public final class ShareHelper {
    public final EventBus eventBus;
    public final PageViewTracker sharer;
    public final Context context;

    public ShareHelper(final Context context, final PageViewTracker sharer, final EventBus eventBus) {
        this.context = context;
        this.sharer = sharer;
        this.eventBus = eventBus;
    }

    /**
     * Codes 1 to 5 have labels; any other code gives an empty string.
     */
    public static String getArticleTypeName(final int n) {
        switch (n) {
            default: {
                return "";
            }
            case 5: {
                return "bookmarki";
            }
            case 3: {
                return "index_quiz";
            }
            case 2: {
                return "indeks";
            }
            case 4: {
                return "quiz";
            }
            case 1: {
                return "artykul";
            }
        }
    }

    /**
     * Quiz results (article type 13 with a quiz result) get their own text: the TitledText title,
     * a blank line, its text if it has any, and a fixed invitation to the app. Every other entry
     * goes to TextHelper.buildShareText.
     */
    public static String getShareText(final EntryItem entryItem, final String url) {
        if (entryItem.getArticleType() == 13 && entryItem.getQuizResult() != null) {
            final QuizResult quizResult = entryItem.getQuizResult();
            // Only the title and text of this TitledText are read below; how TitledText derives
            // them from the quiz type, score and description is its own concern.
            final TitledText titledText = new TitledText(
                    quizResult.getQuizType(),
                    entryItem.getTitle(),
                    TextUtils.isEmpty(url) ? entryItem.getUrl() : url,
                    quizResult.getScore(),
                    quizResult.getScoresSum(),
                    null,
                    quizResult.getScoreDescription());
            final StringBuilder sb = new StringBuilder();
            sb.append(titledText.title);
            sb.append("\n\n");
            final String text = titledText.text;
            if (!TextUtils.isEmpty(text)) {
                sb.append(text);
            }
            sb.append(" lub rozwiąż w aplikacji Przykładowe Wiadomości na Androida. Pobierz: http://link.example/quizy");
            return sb.toString();
        }
        return TextHelper.buildShareText(entryItem, url);
    }

    /**
     * The title and URL are always set, while the description and image are set only when the lead
     * and photo URL are non-empty. Example: an empty s makes the content URL the parsed entry URL.
     */
    public static ShareLinkContent buildShareLink(final EntryItem entryItem, final String s) {
        final ShareLinkContent.Builder shareLinkBuilder = new ShareLinkContent.Builder();

        shareLinkBuilder.setContentUrl(Uri.parse(TextUtils.isEmpty(s) ? entryItem.getUrl() : s));

        shareLinkBuilder.setContentTitle(entryItem.getTitle());
        if (!TextUtils.isEmpty(entryItem.getLead())) {
            shareLinkBuilder.setContentDescription(entryItem.getLead());
        }
        if (!TextUtils.isEmpty(entryItem.getPhotoUrl())) {
            shareLinkBuilder.setImageUrl(Uri.parse(entryItem.getPhotoUrl()));
        }
        return shareLinkBuilder.build();
    }
}
