package pl.evdedex.plotek.adapter.city.vh;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

/**
 * Requires a TextView with id localeName and a CheckBox with id localeSwitcher, otherwise binding
 * throws.
 */
public class LocaleItemVH_ViewBinding implements Unbinder {
    public LocaleItemVH_ViewBinding(LocaleItemVH localeItemVH, View view) {
        localeItemVH.mName = Utils.findRequiredViewAsType(view, R.id.localeName, "field 'mName'", TextView.class);
        localeItemVH.mSwitcher = Utils.findRequiredViewAsType(view, R.id.localeSwitcher, "field 'mSwitcher'", CheckBox.class);
    }
    @Override public void unbind() {}
}
