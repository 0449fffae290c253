/*
 * Assigns the five @BindView fields of RelationNoteLiveStreamVH from the row view by id.
 * findRequiredViewAsType throws, naming the field, when a view is absent or of another class, and
 * unbind() clears nothing.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class RelationNoteLiveStreamVH_ViewBinding implements Unbinder {
  public RelationNoteLiveStreamVH_ViewBinding(RelationNoteLiveStreamVH target, View source) {
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lead = Utils.findRequiredViewAsType(source, R.id.articleLead, "field 'lead'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The thumbnail field is found under the simpleDraweeView id, whose name does not match the
    // field.
    target.photoThumbnail = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'photoThumbnail'", SimpleDraweeView.class);
    target.mRelationStatusIcon = Utils.findRequiredViewAsType(source, R.id.relation_state_icon, "field 'mRelationStatusIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
