/*
 * Binds saved bookmarks from a Realm collection into feed rows of a RecyclerView.
 * onCreateViewHolder wraps each inflated row in a BookmarkViewHolder that carries the adapter's
 * activity. onBindViewHolder fills that holder from the EntryItemBookmark at the given position:
 * the category label and its colour, the save time, an optional photo, the title, and click
 * listeners. Clicks are not handled here. Each clickable view gets a BookmarkActionListener that
 * holds the holder, the entry and a numeric code (0, 1 or 2) chosen by the branch that set it.
 */
package app.bookmarks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.internal.ads.SharedHelpers;

import androidx.core.content.ContextCompat;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.List;

import app.core.ImageUrlBuilder;

import app.ui.articles.BookmarkActionListener;
import app.ui.articles.BookmarkViewHolder;

import app.core2.ViewUtils;
import app.core2.LinkUtils;


import app.App;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.EntryItemBookmark;

public final class BookmarkAdapter extends RealmRecyclerViewAdapter {
    /**
     * Activity handed to every BookmarkViewHolder created in onCreateViewHolder.
     */
    public final Activity activity;

    public BookmarkAdapter(
            Activity activity,
            OrderedRealmCollection entries) {
        // The second argument turns on the Realm adapter's auto-update, which notifies the
        // RecyclerView when the collection changes.
        super(entries, true);
        App.getInstance();
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns BookmarkViewHolder
        // instances.
        BookmarkViewHolder bookmarkViewHolder =
                (BookmarkViewHolder) holder;
        List<EntryItemBookmark> entries =
                B;

        // With a null list, nothing in the holder is touched, so the row keeps whatever it was
        // last bound to.
        if (entries != null) {
            EntryItemBookmark entry =
                    entries.get(position);
            String category =
                    entry.getCategory();
            String categoryBackground =
                    entry.getCategoryBackground();
            // Computed once up front: a null URL and an empty URL both count as no photo, and the
            // photo view is then hidden below.
            boolean hasPhoto =
                    !TextUtils.isEmpty(entry.getPhotoUrl());

            if (!TextUtils.isEmpty(category)) {
                String upperCaseCategory =
                        entry.getCategory().toUpperCase();
                TextView categoryView =
                        bookmarkViewHolder.categoryView;
                categoryView.setText(upperCaseCategory);

                // Colouring runs only when both the category text and the colour string are
                // non-empty.
                if (!TextUtils.isEmpty(categoryBackground)) {
                    // a white category colour is shown as black
                    if (categoryBackground.equals("#ffffff")) {
                        categoryBackground = "#000000";
                    }
                    ViewUtils.setBackgroundColor(categoryView, categoryBackground);
                    // Color.parseColor throws IllegalArgumentException on a string it can't read,
                    // so a malformed colour from the entry stops the bind here. The same parsed
                    // colour tints the dot and the text.
                    int parseColor =
                            Color.parseColor(categoryBackground);
                    Drawable categoryIcon =
                            bookmarkViewHolder.dotDrawable;
                    ViewUtils.setStrokeColor(categoryIcon, parseColor);
                    // The tinted dot is placed after the label text at its intrinsic size, and the
                    // start, top and bottom drawables are cleared.
                    categoryView.setCompoundDrawablesWithIntrinsicBounds(null, null, categoryIcon, null);
                    categoryView.setTextColor(Color.parseColor(categoryBackground));
                }
            }

            bookmarkViewHolder.timeView.setReferenceTime(entry.getBookmarkSaveDate());
            View container =
                    bookmarkViewHolder.rootView;
            // Size value handed to buildImageUrl: 8 by default, replaced by 12 when the isTablet
            // boolean resource is true.
            int imageSize = 8;
            SimpleDraweeView imageView =
                    bookmarkViewHolder.photoView;

            if (hasPhoto) {
                // Visibility is set in both branches because holders are recycled, and a row that
                // hid its photo may be reused for an entry that has one.
                if (imageView.getVisibility() != View.VISIBLE) {
                    imageView.setVisibility(View.VISIBLE);
                }
                // Gives the image a transition name derived from the entry id of an EntryItem
                // converted from the bookmark, so shared-element transitions can match this view.
                imageView.setTransitionName(
                        LinkUtils.entryId(EntryItem.convertEntryItemBookmarkToEntryItem(entry)));
                ImageConfig photoImageConfig =
                        entry.getPhotoImageConfig();
                Context context =
                        bookmarkViewHolder.activity;

                // The background behind the image is the image config's own colour when one is
                // given; otherwise it is the default colour resource, resolved through the
                // holder's activity.
                if (photoImageConfig != null && !TextUtils.isEmpty(photoImageConfig.getImageBackground())) {
                    imageView.setBackgroundColor(Color.parseColor(photoImageConfig.getImageBackground()));
                } else {
                    Object lock =
                            ContextCompat.class;
                    imageView.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.default_image_background_color));
                }

                ImageUrlBuilder imageUrlBuilder =
                        bookmarkViewHolder.imageUrlBuilder;
                String photoUrl =
                        entry.getPhotoUrl();
                imageView.setImageURI(Uri.parse(imageUrlBuilder.buildImageUrl(
                        context.getResources().getBoolean(R.bool.isTablet) ? 12 : imageSize,
                        photoUrl)));
                // Listener code 0 is used when the row has a photo and 1 when it doesn't; the more
                // button always gets code 2.
                container.setOnClickListener(new BookmarkActionListener(bookmarkViewHolder, entry, 0));
            } else {
                if (imageView.getVisibility() != View.GONE) {
                    imageView.setVisibility(View.GONE);
                }
                container.setOnClickListener(new BookmarkActionListener(bookmarkViewHolder, entry, 1));
            }

            String title =
                    entry.getTitle();
            TextView titleView =
                    bookmarkViewHolder.titleView;
            titleView.setText(title);
            ViewUtils.ellipsize(titleView, 3);
            BookmarkActionListener actionListener =
                    new BookmarkActionListener(bookmarkViewHolder, entry, 2);
            bookmarkViewHolder.moreButton.setOnClickListener(actionListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view =
                SharedHelpers.inflate(parent, R.layout.view_bookmark_feed_item, parent, false);

        // onBindViewHolder later reads the holder's activity field as the Context for colours and
        // resources.
        return new BookmarkViewHolder(activity, view);
    }
}
