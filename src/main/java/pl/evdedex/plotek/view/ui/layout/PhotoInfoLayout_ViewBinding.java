/*
 * Binds PhotoInfoLayout's description text, description button, SimpleDraweeView photo, icon, icon
 * container and slide-count text from views under source, and unbind clears those six fields. Each
 * lookup checks the view's class. A layout whose view under one of these ids has a different class
 * therefore fails at bind time rather than later, when the field is first used.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class PhotoInfoLayout_ViewBinding implements Unbinder {
  public PhotoInfoLayout target;

  public PhotoInfoLayout_ViewBinding(PhotoInfoLayout target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, 2131296346, "field 'description'", TextView.class);
    target.descriptionButton = Utils.findRequiredViewAsType(source, 2131296347, "field 'descriptionButton'", ImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, 2131296345, "field 'photo'", SimpleDraweeView.class);
    // icon is looked up by the R.id.icon resource id rather than a numeric literal.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.iconContainer = Utils.findRequiredViewAsType(source, 2131296658, "field 'iconContainer'", LinearLayout.class);
    target.slidesSize = Utils.findRequiredViewAsType(source, 2131296960, "field 'slidesSize'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoInfoLayout target = this.target;
    // unbind is single-use: target is checked and cleared first, so a repeat call throws before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.descriptionButton = null;
    target.photo = null;
    target.icon = null;
    target.iconContainer = null;
    target.slidesSize = null;
  }
}
