/*
 * Binds StandardDescriptionActivity's toolbar and description text view from source and clears
 * both fields on unbind. The constructor throws if either id is absent or maps to a view of
 * another type.
 */
package pl.evdedex.plotek.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import butterknife.internal.Utils;

public class StandardDescriptionActivity_ViewBinding implements Unbinder {
  public StandardDescriptionActivity target;

  public StandardDescriptionActivity_ViewBinding(StandardDescriptionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, 2131296486, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    StandardDescriptionActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.descriptionView = null;
  }
}
