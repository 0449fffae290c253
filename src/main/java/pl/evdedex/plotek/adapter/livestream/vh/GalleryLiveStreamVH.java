/*
 * Holds the views of a gallery-style stream row and wires the actions that don't depend on the
 * bound entry: analytics on four stat icons, and the share icon's margin when the more button is
 * hidden. The source string passed to the constructor is stored, handed to EntryActions and put
 * into each OpenCommentsEvent, so it tags where every action came from. Entry-specific actions are
 * methods: onCommentsClick posts to the EventBus, onArticleClick opens the entry through
 * EntryActions, and showMenu opens the MoreMenu at mMore.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import common.base.android.app.ext.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;

import org.app.core.analytics.Tracker;
import app.di.AppComponent;
import org.app.core.events.OpenCommentsEvent;
import org.app.core.ui.EntryActions;
import org.app.core.ui.MoreMenu;
import org.app.core.utils.RealmHelper;

import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public class GalleryLiveStreamVH extends RecyclerView.ViewHolder {

    @BindView(butterknife.R.id.hour)
    public RelativeTimeTextView mHour;

    @BindView(butterknife.R.id.category)
    public TextView mCategory;

    @BindView(butterknife.R.id.contentMarketingLabel)
    public TextView mContentMarketingLabel;

    @BindView(butterknife.R.id.title)
    public TextView mArticleTitle;

    @BindView(butterknife.R.id.readTime)
    public TextView mReadTime;

    @BindView(butterknife.R.id.comments)
    public TextView mComments;

    @BindView(butterknife.R.id.gallery)
    public TextView mGallery;

    @BindView(butterknife.R.id.shareIcon)
    public ImageView mShareIcon;

    @BindView(butterknife.R.id.galleryIcon)
    public ImageView galleryIcon;

    @BindView(butterknife.R.id.readTimeIcon)
    public ImageView readTimeIcon;

    @BindView(butterknife.R.id.commentsIcon)
    public ImageView commentsIcon;

    @BindView(butterknife.R.id.clockIcon)
    public ImageView clockIcon;

    @BindView(butterknife.R.id.recyclerView)
    public SnappingRecyclerView recyclerView;

    @BindView(butterknife.R.id.bookmark)
    public ImageView mBookmark;

    @BindView(butterknife.R.id.more)
    public ImageView mMore;

    public MoreMenu sectionType;

    public Context context;

    public final Drawable placeholder;

    public EntryActions menu;

    public RealmHelper articleActions;

    public String source;

    public EventBus eventBus;
    public Tracker tracker;

    public GalleryLiveStreamVH(View v, String source) {
        super(v);
        ButterKnife.bind(this, v);
        ((AppComponent) AppHelper.getComponent()).galleryInjector.a(this);

        context = v.getContext();

        this.source = source;

        placeholder = b.h.b.a_2.c(context, 2131230941);
        // EntryActions receives the root view, articleActions, tracker and source, so those fields
        // must already hold their values when this line runs.
        menu = new EntryActions(v, articleActions, tracker, source);

        // Only the "live" source keeps the more button. For any other source it is hidden and the
        // share icon gets a 5 dp right margin instead. A null source throws NullPointerException
        // here.
        if (!source.equals("live")) {
            mMore.setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mShareIcon.getLayoutParams();
            params.rightMargin = AppHelper.dpToPx(5);
            mShareIcon.setLayoutParams(params);
        }

        // These four listeners only record an analytics event in the "indeks" category; none of
        // them opens anything.
        commentsIcon.setOnClickListener(view -> {
            tracker.trackEvent(context, "indeks","tap_ikona_komentarzy",null);
        });

        readTimeIcon.setOnClickListener(view -> {
            tracker.trackEvent(context, "indeks", "tap_ikona_czasu_czytania",null);

        });

        galleryIcon.setOnClickListener(view -> {
            tracker.trackEvent(context, "indeks", "tap_ikona_galerii",null);
        });

        clockIcon.setOnClickListener(view -> {
            tracker.trackEvent(context, "indeks", "tap_ikona_daty_publikacji",null);
        });
    }

    @SuppressWarnings("unused")
    public void onCommentsClick(int articleType, EntryItem entry, View v) {
        // Article types 10 and 13 never post an OpenCommentsEvent. Every other type posts one that
        // carries the entry and this holder's source.
        if (articleType != 10 &&
                articleType != 13) {

            eventBus.post(new OpenCommentsEvent(entry, source));
        }
    }

    @SuppressWarnings("unused")
    public void onArticleClick(EntryItem entry, String sectionId, View v) {
        menu.openEntry(entry, sectionId);
    }

    public void showMenu(EntryItem entry, View view) {
        // The menu is anchored to mMore and given the entry's category and section id.
        sectionType.show(context, mMore, entry.getCategory(), entry.getSectionId());
    }
}
