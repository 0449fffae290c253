/*
 * Looks up the five views of RelationEmbedNoteLiveStreamVH by id in the row view and assigns them
 * to its fields. A missing view, or one of another class, makes findRequiredViewAsType throw,
 * naming the field. unbind() clears nothing.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class RelationEmbedNoteLiveStreamVH_ViewBinding implements Unbinder {
  public RelationEmbedNoteLiveStreamVH_ViewBinding(RelationEmbedNoteLiveStreamVH target, View source) {
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRelationStatusIcon = Utils.findRequiredViewAsType(source, R.id.relation_state_icon, "field 'mRelationStatusIcon'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.embedTitle = Utils.findRequiredViewAsType(source, R.id.embedTitle, "field 'embedTitle'", TextView.class);
    // The embed icon must be a SimpleDraweeView, not a plain ImageView.
    target.embedIcon = Utils.findRequiredViewAsType(source, R.id.embedIcon, "field 'embedIcon'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
  }
}
