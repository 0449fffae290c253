/*
 * Holds the label and description text views of a category header row, both filled by ButterKnife
 * from the given view in the constructor.
 */
package pl.evdedex.plotek.adapter.category.vh;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class HeaderCategoryItemVH extends RecyclerView.ViewHolder {
    @BindView(2131296403)
    public TextView categoryDescription;
    @BindView(2131296406)
    public TextView categoryLabel;

    public HeaderCategoryItemVH(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
