/*
 * Looks up the hour, photo, title and more views of the compact entry row by id and assigns them
 * to the holder's fields. A missing view or a wrong type makes findRequiredViewAsType fail, so the
 * layout must contain all four. unbind does nothing, so the fields keep their views.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import butterknife.internal.Utils;

public class CompactBaseLiveStreamVH_ViewBinding implements Unbinder {
    public CompactBaseLiveStreamVH_ViewBinding(CompactBaseLiveStreamVH target, View source) {
        target.mHour = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.hour, "field 'mHour'", RelativeTimeTextView.class);
        target.mArticlePhoto = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.article_photo, "field 'mArticlePhoto'", SimpleDraweeView.class);
        target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mArticleTitle'", TextView.class);
        target.mMore = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.more, "field 'mMore'", ImageView.class);
    }
    @Override public void unbind() {}
}
