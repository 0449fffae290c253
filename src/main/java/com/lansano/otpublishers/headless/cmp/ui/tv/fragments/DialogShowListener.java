package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import app.ui.listeners.ActionConfig;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper;
import pl.evdedex.plotek.R;

/**
 * Shared show listener. The id picks both the handler and the type f is cast to, so id and target
 * must match or the cast throws.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int id;
    public final Object f;

    public DialogShowListener(Object target, int id) {
        this.id = id;
        this.f = target;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (id) {
            case 0:
                TextPropertyHelper.adjustBottomSheet(((TvFilterDialogFragment) this.f).requireActivity(), (BottomSheetDialog) dialog);
                return;
            case 1:
                TvSdkListFragment.onDialogShow((TvSdkListFragment) this.f, dialog);
                return;
            case 2:
                TextPropertyHelper.adjustBottomSheet(((VendorListFilterFragment) this.f).requireActivity(), (BottomSheetDialog) dialog);
                return;
            case 3:
                VendorListFragment.onDialogShow((VendorListFragment) this.f, dialog);
                return;
            case 4:
                MainTopicViewHolder.onDialogShow((MainTopicViewHolder) this.f, dialog);
                return;
        }
        // Tint the negative and positive buttons with the action colour
        ActionConfig actionDialog = (ActionConfig) this.f;
        // Any id outside 0–4 lands here and treats f as an ActionConfig. -2 and -1 are the
        // negative and positive button constants. Both buttons must exist, since the results are
        // used without a null check.
        TextView negativeButton = actionDialog.toolbarDelegate.getButton(-2);
        Context context = actionDialog.delegate;
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.dialog_action_color));
        actionDialog.toolbarDelegate.getButton(-1).setTextColor(ContextCompat.getColor(context, R.color.dialog_action_color));
    }
}
