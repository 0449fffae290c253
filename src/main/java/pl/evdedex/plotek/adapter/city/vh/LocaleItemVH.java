/*
 * Holds the name text and the check box of one locale row; the constructor is protected, so only
 * subclasses and classes in this package can create it.
 */
package pl.evdedex.plotek.adapter.city.vh;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LocaleItemVH extends RecyclerView.ViewHolder {
    @BindView(2131296715)
    public TextView mName;
    @BindView(2131296716)
    public CheckBox mSwitcher;

    protected LocaleItemVH(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
