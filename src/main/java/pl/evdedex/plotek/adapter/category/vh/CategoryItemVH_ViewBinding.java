/*
 * Fills the category row holder's label and drag-button fields by required, type-checked lookups.
 * A missing view or one of the wrong class makes construction throw, with the field's name in the
 * message.
 */
package pl.evdedex.plotek.adapter.category.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class CategoryItemVH_ViewBinding implements Unbinder {
    public CategoryItemVH_ViewBinding(CategoryItemVH categoryItemVH, View view) {
        categoryItemVH.categoryLabel = Utils.findRequiredViewAsType(view, R.id.categoryLabel, "field 'categoryLabel'", TextView.class);
        categoryItemVH.dragButton = Utils.findRequiredViewAsType(view, R.id.dragButton, "field 'dragButton'", ImageView.class);
    }
    @Override public void unbind() {}
}
