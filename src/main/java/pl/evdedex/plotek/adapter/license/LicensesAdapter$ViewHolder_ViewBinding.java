/*
 * Assigns the license row's TextView, found under butterknife.R.id.text, to the holder's textView
 * when ButterKnife.bind runs in that holder. unbind does nothing.
 */
package pl.evdedex.plotek.adapter.license;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class LicensesAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LicensesAdapter$ViewHolder_ViewBinding(LicensesAdapter.ViewHolder target, View source) {
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }
    @Override public void unbind() {}
}
