/*
 * Dispatches taps from feed views to one of five behaviours picked by an integer action code,
 * casting target and payload to the types that branch expects. Code 0 opens a promoted app's store
 * page for a TipViewHolder and Tip. Code 1 shows a settings dialog for a Context. Code 2 toggles a
 * comment between full and shortened text. Code 3 opens a tweet author's profile, and every other
 * code opens a URL string through a TweetUrlClickHandler. Whoever builds the listener must pair
 * each code with matching target and payload types, or the casts throw ClassCastException on
 * click.
 */
package app.ui.feed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.analytics.PageViewTracker;
import app.core2.ViewUtils;
import app.ui2.CommentChildView;
import app.App;
import callbacks.DialogAction;
import dialogs.AlertDialogBuilder;
import tasks.SaveLoginItemTask;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Comment;
import pl.evdedex.plotek.model.realm.Tip;
import pl.evdedex.twitter_sdk.sdk.Tweet;
import pl.evdedex.twitter_sdk.sdk.TweetIntents;
import pl.evdedex.twitter_sdk.sdk.TwitterLogger;
import pl.evdedex.twitter_sdk.sdk.TweetUrlClickHandler;
import tweet.TweetData;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and any value above 3 falls to the URL branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public ActionClickListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        Object payload = this.payload;
        switch (action) {
            case 0: {
                TipViewHolder holder = (TipViewHolder) target;
                Tip tip = (Tip) payload;
                PageViewTracker tracker = holder.tracker;
                String packageName = tip.getPackageName();
                // The getClass() result is discarded, so the call only makes the tap fail with
                // NullPointerException if the holder has no tracker.
                tracker.getClass();
                Context context = holder.context;
                PageViewTracker.sendEvent(context, "indeks", "tap_kafel_crosspromocji", packageName);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(TextUtils.concat("market://details?id=", tip
                            .getPackageName(), "&referrer=utm_source%3Dexampleapp%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromotion")
                            .toString())));
                } catch (ActivityNotFoundException e) {
                    // No store app installed, open the store page in a browser instead
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(TextUtils.concat
                            ("https://play.google.com/store/apps/details?id="
                            , tip.getPackageName(), "&referrer=utm_source%3Dexampleapp%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromotion")
                            .toString())));
                }
                return;
            }
            case 1: {
                Context context = (Context) payload;
                AlertDialogBuilder dialog = new AlertDialogBuilder(context);
                // The message is set on the field directly, while title, button and colours go
                // through setters; setNegativeButton returns the builder that the following calls
                // configure.
                dialog.message = dialog.context.getText(R.string.low_image_quality_description);
                dialog.setTitle(R.string.settings);
                AlertDialogBuilder dialog1 = dialog.setNegativeButton(R.string.close);
                dialog1.setTitleColor(R.color.primary);
                dialog1.setButtonColor(R.color.primary);
                // Pressing the negative button runs a SaveLoginItemTask for this context, and any
                // dismissal runs the DialogAction.
                dialog1.negativeListener = new SaveLoginItemTask(context, 15);
                dialog1.dismissListener = new DialogAction(27);
                dialog1.show();
                return;
            }
            case 2: {
                CommentChildView commentView = (CommentChildView) target;
                StringBuilder builder = (StringBuilder) payload;
                Object tag = commentView.contentView.getTag();
                Comment comment = commentView.comment;
                // A "marqueed" tag is cleared and the full content shown; any other non-null tag
                // restores the full content and then has ViewUtils.applyEllipsis shorten it with
                // limit 4 and the builder's text; a null tag leaves the view unchanged.
                if (tag != null && commentView.contentView.getTag().equals("marqueed")) {
                    commentView.contentView.setTag("");
                    commentView.contentView.setText(comment.getContent());
                } else if (commentView.contentView.getTag() != null && !commentView.contentView.getTag().equals("marqueed")) {
                    commentView.contentView.setText(comment.getContent());
                    ViewUtils.applyEllipsis(commentView.contentView, 4, builder.toString());
                }
                return;
            }
            case 3: {
                View tweetView = (Tweet) target;
                TweetData tweetData = (TweetData) payload;
                int viewType = Tweet.VIEW_TYPE;
                tweetView.getClass();
                // The profile URL is built from the author's screen name; when startActivitySafely
                // returns false, the only effect is a log line.
                Intent intent = new Intent("android.intent.action.VIEW", Uri
                        .parse(App.profileUrl(tweetData.user.screenName)));
                if (!TweetIntents.startActivitySafely(tweetView.getContext(), intent)) {
                    TwitterLogger.get().log("TweetUi", "Activity cannot be found to open URL", null);
                }
                return;
            }
            default: {
                TweetUrlClickHandler urlHandler = (TweetUrlClickHandler) target;
                String url = (String) payload;
                urlHandler.getClass();
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Unlike code 3, a false result from startActivitySafely is not logged here.
                TweetIntents.startActivitySafely(urlHandler.view.getContext(), intent);
                return;
            }
        }
    }
}
