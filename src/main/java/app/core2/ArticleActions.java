/*
 * Opens article detail screens and wires bookmark and image clicks for feed items.
 * createArticleIntent builds the Intent; openArticle starts it directly, and
 * openArticleWithTransition starts it with a shared-element animation on the tapped image for most
 * article types. The bind methods set bookmark icons and attach click listeners that receive this
 * object, so those listeners can reach its context, bus and intent builder. The context comes from
 * the given view and is cast to BaseActivity whenever an activity is started.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.UI.adapter.BookmarkToggleClickListener;
import com.lansano.otpublishers.headless.UI.adapter.EntryImageClickListener;

import org.parceler.Parcels;

import app.analytics.PageViewTracker;
import app.callbacks.BaseActivity;
import androidx.core.app.ActivityCompat;
import app.core.EntryRepository;
import org.greenrobot.eventbus.EventBus;
import app.kenburns.BaseLiveStreamAdapter;
import app.App;
import androidx.core.app.ActivityOptionsCompat;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ArticlesDetailsContainerActivity;

public final class ArticleActions {

    /**
     * Both constructors take this from the app component's event bus provider.
     */
    public EventBus dataManager;
    public EntryRepository repository;
    public PageViewTracker analytics;

    public Animation animation;
    public final String categoryId;
    public final Context context;
    public final View rootView;

    /**
     * This constructor leaves repository, analytics and animation null, so code that reads them
     * needs the four-argument form.
     */
    public ArticleActions(View view, String categoryId) {
        rootView = view;
        this.categoryId = categoryId;
        context = view.getContext();
        dataManager = (EventBus) App.getComponent().eventBusProvider.get();
    }

    public ArticleActions(View view, EntryRepository repository, PageViewTracker analytics, String categoryId) {
        rootView = view;
        context = view.getContext();
        this.repository = repository;
        this.analytics = analytics;
        this.categoryId = categoryId;
        // The scale-in animation is loaded once per instance.
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);
        dataManager = (EventBus) App.getComponent().eventBusProvider.get();
    }

    /**
     * Two category ids go into the Intent: the one fixed at construction and the filter passed in.
     * The filter counts as active only when non-empty, so null or an empty string gives
     * filter_active_key false.
     */
    public final Intent createArticleIntent(EntryItem entry, String categoryId, boolean isBookmarkStart, String source) {
        Intent intent = new Intent(context, ArticlesDetailsContainerActivity.class);
        intent.putExtra("entry_key", Parcels.wrap(entry));
        intent.putExtra("category_id_key", this.categoryId);
        intent.putExtra("filter_category_id_key", categoryId);
        intent.putExtra("filter_active_key", !TextUtils.isEmpty(categoryId));
        intent.putExtra("bookmark_start_key", isBookmarkStart);
        intent.putExtra("source", source);
        return intent;
    }

    public final void bindBookmarkButton(final ImageView bookmarkButton,
                                          final EntryItem entry,
                                          final BaseLiveStreamAdapter adapter,
                                          final RecyclerView.ViewHolder holder,
                                          boolean isLarge) {
        Context ctx = context;
        int drawWhite;
        int drawGray;
        // Large buttons use 18dp white icons and small ones use 14dp gray icons; in each set the
        // filled icon marks a saved bookmark and the border icon an unsaved one.
        if (isLarge) {
            drawWhite = R.drawable.ic_bookmark_white_18dp;
            drawGray = R.drawable.ic_bookmark_border_white_18dp;
            bookmarkButton.setImageDrawable(ViewUtils.getDrawableCompat(
                    entry.isSavedAsBookmark() ?
                            drawWhite
                            :
                            drawGray,
                    ctx
            ));
        } else {
            drawWhite = R.drawable.ic_bookmark_gray_14dp;
            drawGray = R.drawable.ic_bookmark_border_gray_14dp;
            bookmarkButton.setImageDrawable(ViewUtils.getDrawableCompat(
                    entry.isSavedAsBookmark() ?
                            drawWhite
                            :
                            drawGray,
                    ctx
            ));
        }
        // The icon shows the state at bind time, and the toggle listener receives the adapter and
        // holder along with this object.
        bookmarkButton.setOnClickListener(new BookmarkToggleClickListener(this, bookmarkButton, entry, adapter, holder, 1));
    }

    public final void bindClickListener(final ImageView clickableView, final EntryItem entry) {
        clickableView.setOnClickListener(new EntryImageClickListener(this, clickableView, entry, 11));
    }

    public final void openArticle(final EntryItem entry, String categoryId) {
        Intent intent = createArticleIntent(entry, categoryId, false, "akt");
        // No options bundle is passed, so no shared-element transition runs.
        ActivityCompat.startActivity((BaseActivity) context, intent, null);
    }

    public final void openArticleWithTransition(final EntryItem entry, String categoryId, ImageView imageView) {
        Intent intent = createArticleIntent(entry, categoryId, false, "akt");
        // Article types -1, 10, 12 and 14 open without the transition.
        boolean validForTransition = entry.getArticleType() != -1
                && entry.getArticleType() != 10
                && entry.getArticleType() != 12
                && entry.getArticleType() != 14;
        Context ctx = context;
        Bundle options = null;
        if (validForTransition) {
            String entryId = LinkUtils.entryId(entry);
            // The entry id from LinkUtils names the shared element that links the tapped image to
            // the new screen.
            options = ActivityOptionsCompat.makeSceneTransitionAnimation((BaseActivity) ctx, imageView, entryId).toBundle();
        }
        ActivityCompat.startActivity((BaseActivity) ctx, intent, options);
    }
}
