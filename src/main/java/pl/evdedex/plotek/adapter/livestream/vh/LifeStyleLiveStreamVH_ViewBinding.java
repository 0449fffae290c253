/*
 * Assigns the seven @BindView fields of LifeStyleLiveStreamVH from the row view. ButterKnife.bind
 * in the holder's constructor locates this class by its name and calls this constructor. Each
 * lookup is required, so a missing id, or a view of another type under it, fails with an exception
 * naming the quoted field.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class LifeStyleLiveStreamVH_ViewBinding implements Unbinder {
    public LifeStyleLiveStreamVH_ViewBinding(LifeStyleLiveStreamVH lifeStyleLiveStreamVH, View view) {
        lifeStyleLiveStreamVH.mCategory = Utils.findRequiredViewAsType(view, R.id.category, "field 'mCategory'", TextView.class);
        // mArticlePhoto must be a SimpleDraweeView, because the holder casts its hierarchy and
        // swaps its controller when it loads the blurred image.
        lifeStyleLiveStreamVH.mArticlePhoto = Utils.findRequiredViewAsType(view, R.id.articlePhoto, "field 'mArticlePhoto'", SimpleDraweeView.class);
        lifeStyleLiveStreamVH.videoPlayer = Utils.findRequiredViewAsType(view, R.id.videoPlayer, "field 'videoPlayer'", RelativeLayout.class);
        lifeStyleLiveStreamVH.mArticleTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mArticleTitle'", TextView.class);
        lifeStyleLiveStreamVH.mShareIcon = Utils.findRequiredViewAsType(view, R.id.shareIcon, "field 'mShareIcon'", ImageView.class);
        lifeStyleLiveStreamVH.mPlayIcon = Utils.findRequiredViewAsType(view, R.id.playIcon, "field 'mPlayIcon'", ImageView.class);
        lifeStyleLiveStreamVH.mBookmark = Utils.findRequiredViewAsType(view, R.id.bookmark, "field 'mBookmark'", ImageView.class);
    }
    @Override public void unbind() {}
}
