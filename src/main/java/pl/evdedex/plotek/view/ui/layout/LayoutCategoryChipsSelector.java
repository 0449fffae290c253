/*
 * Category chip view whose name, icon and root layout fields are filled by view binding. It also
 * holds a category id string that callers set and read back unchanged.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import pl.evdedex.plotek.R;

public class LayoutCategoryChipsSelector extends LinearLayout {

    @BindView(R.id.category_name)
    public TextView mCategoryName;

    @BindView(R.id.category_icon)
    public ImageView mCategoryIcon;
    @BindView(R.id.root)
    public LinearLayout mRoot;
    public String catId;

    
    public String getCategoryId() {
        return catId;
    }

    public void setCategoryId(String catId) {
        this.catId = catId;
    }

    public interface ChipsSelectorListener{

    }

    public void setChipsSelectorStatusChanged(ChipsSelectorListener listener){

    }

    /**
     * Shows the name upper-cased using the default locale. name must be non-null and mCategoryName
     * already bound, otherwise this throws.
     */
    public void setName(String name){
        mCategoryName.setText(name.toUpperCase());
    }

    public boolean isSelected() {
        return false;
    }

    protected LayoutCategoryChipsSelector() {
        super(null);
    }
}
