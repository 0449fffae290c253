/*
 * Assigns the header holder's label and description by required lookups that check each view's
 * class. If either view is absent or of another type, construction throws and names the field.
 */
package pl.evdedex.plotek.adapter.category.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class HeaderCategoryItemVH_ViewBinding implements Unbinder {
    public HeaderCategoryItemVH_ViewBinding(HeaderCategoryItemVH headerCategoryItemVH, View view) {
        headerCategoryItemVH.categoryLabel = Utils.findRequiredViewAsType(view, R.id.categoryLabel, "field 'categoryLabel'", TextView.class);
        headerCategoryItemVH.categoryDescription = Utils.findRequiredViewAsType(view, R.id.categoryDescription, "field 'categoryDescription'", TextView.class);
    }
    @Override public void unbind() {}
}
