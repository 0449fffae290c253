/*
 * Binds the gallery entry row's hour, title, photo and more views by id into the holder's fields.
 * The order of lookups has no effect, since each assigns a separate field. findRequiredViewAsType
 * fails if any of the four is absent or of another type, and unbind does nothing.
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

public class CompactGalleryLiveStreamVH_ViewBinding implements Unbinder {
    public CompactGalleryLiveStreamVH_ViewBinding(CompactGalleryLiveStreamVH target, View source) {
        target.mHour = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.hour, "field 'mHour'", RelativeTimeTextView.class);
        target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mArticleTitle'", TextView.class);
        target.mArticlePhoto = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.article_photo, "field 'mArticlePhoto'", SimpleDraweeView.class);
        target.mMore = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.more, "field 'mMore'", ImageView.class);
    }
    @Override public void unbind() {}
}
