// Stand-in for the consent library's missing TV checkbox list adapter (cmp.ui.tv.adapters.
// CheckBoxListAdapter, not served): only its row holder is named.
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckBoxListAdapter {

    public static final class CheckBoxHolder extends RecyclerView.ViewHolder {

        public final CheckBox checkBox;

        public CheckBoxHolder(View itemView, CheckBox checkBox) {
            super(itemView);
            this.checkBox = checkBox;
        }
    }
}
