/*
 * Finds each view of a CompactVideoLiveStreamVH inside the row view and assigns it to the matching
 * holder field. Utils.findRequiredViewAsType looks the view up by id, casts it to the given class,
 * and throws if it is absent, so every listed field is non-null after construction.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import butterknife.internal.Utils;

public class CompactVideoLiveStreamVH_ViewBinding implements Unbinder {

  /**
   * Each lookup is independent and searches the whole source hierarchy, so the order of
   * assignments does not matter. The quoted field name only labels the error message.
   */
  public CompactVideoLiveStreamVH_ViewBinding(CompactVideoLiveStreamVH target, View source) {
    target.mHour = Utils.findRequiredViewAsType(source, 2131296655, "field 'mHour'", RelativeTimeTextView.class);
    target.mArticlePhoto = Utils.findRequiredViewAsType(source, 2131296826, "field 'mArticlePhoto'", SimpleDraweeView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, 2131297109, "field 'videoPlayer'", RelativeLayout.class);
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mArticleTitle'", TextView.class);
    target.mPlayIcon = Utils.findRequiredViewAsType(source, 2131296849, "field 'mPlayIcon'", ImageView.class);
    target.clockIcon = Utils.findRequiredViewAsType(source, 2131296427, "field 'clockIcon'", ImageView.class);
    target.mMore = Utils.findRequiredViewAsType(source, 2131296757, "field 'mMore'", ImageView.class);
  }

  @Override
  public void unbind() {
     throw new IllegalStateException("Method not implemented!");
  }
}
