/*
 * Assigns each view field of a bookmark row holder by looking up its required id in the row view
 * and checking its class. A lookup throws, naming the field in the message, if the view is missing
 * or of another type, so the row layout must contain all five views.
 */
package pl.evdedex.plotek.adapter.bookmarks.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;

public class BookmarkItemVH_ViewBinding implements Unbinder {
    public BookmarkItemVH_ViewBinding(BookmarkItemVH bookmarkItemVH, View view) {
        bookmarkItemVH.mHour = Utils.findRequiredViewAsType(view, R.id.hour, "field 'mHour'", RelativeTimeTextView.class);
        bookmarkItemVH.mCategory = Utils.findRequiredViewAsType(view, R.id.category, "field 'mCategory'", TextView.class);
        bookmarkItemVH.mArticlePhoto = Utils.findRequiredViewAsType(view, R.id.articlePhoto, "field 'mArticlePhoto'", SimpleDraweeView.class);
        bookmarkItemVH.mArticleTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mArticleTitle'", TextView.class);
        bookmarkItemVH.mMore = Utils.findRequiredViewAsType(view, R.id.more, "field 'mMore'", ImageView.class);
    }
    @Override public void unbind() {}
}
