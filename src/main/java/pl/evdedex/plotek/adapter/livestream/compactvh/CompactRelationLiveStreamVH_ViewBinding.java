/*
 * Looks up the relation row's status icon, photo, title and more button by id and stores them in
 * the holder's fields. Each lookup uses findRequiredViewAsType, so a missing view or wrong type
 * fails the bind. unbind does nothing, so the fields keep their views.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class CompactRelationLiveStreamVH_ViewBinding implements Unbinder {
    public CompactRelationLiveStreamVH_ViewBinding(CompactRelationLiveStreamVH target, View source) {
        target.mRelationStatusIcon = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.relation_status_icon, "field 'mRelationStatusIcon'", ImageView.class);
        target.mArticlePhoto = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.article_photo, "field 'mArticlePhoto'", SimpleDraweeView.class);
        target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mArticleTitle'", TextView.class);
        target.mMore = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.more, "field 'mMore'", ImageView.class);
    }
    @Override public void unbind() {}
}
