/*
 * Assigns the four @BindView fields of MaintopicLiveStreamVH by looking each id up in the row
 * view; findRequiredViewAsType throws, naming the field, when a view is missing or of another
 * class. unbind() clears nothing.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;

public class MaintopicLiveStreamVH_ViewBinding implements Unbinder {
  public MaintopicLiveStreamVH_ViewBinding(MaintopicLiveStreamVH target, View source) {
    // The photo must be a KenBurnsView, since the holder sets a transition generator on it.
    target.mArticlePhoto = Utils.findRequiredViewAsType(source, R.id.articlePhoto, "field 'mArticlePhoto'", KenBurnsView.class);
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mArticleTitle'", TextView.class);
    target.mClockIcon = Utils.findRequiredViewAsType(source, R.id.clockIcon, "field 'mClockIcon'", ImageView.class);
    target.mHour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'mHour'", RelativeTimeTextView.class);
  }

  @Override
  public void unbind() {
  }
}
