/*
 * Holds the label and drag-handle views of one category row, bound by ButterKnife from the row
 * view in the constructor.
 */
package pl.evdedex.plotek.adapter.category.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CategoryItemVH extends RecyclerView.ViewHolder {
    @BindView(2131296406)
    public TextView categoryLabel;
    @BindView(2131296505)
    public ImageView dragButton;
    /**
     * Keeps the same view that is passed to the superclass, in this class's own field.
     */
    public View itemView;

    public CategoryItemVH(View view) {
        super(view);
        this.itemView = view;
        view.getContext();
        ButterKnife.bind(this, view);
    }
}
