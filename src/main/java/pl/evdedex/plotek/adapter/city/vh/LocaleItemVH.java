package pl.evdedex.plotek.adapter.city.vh;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Locale row pairing a name with the mSwitcher checkbox.
 */
public class LocaleItemVH extends RecyclerView.ViewHolder {
    @BindView(2131296715)
    public TextView mName;
    @BindView(2131296716)
    public CheckBox mSwitcher;

    protected LocaleItemVH() {
        super(null);
    }
}
