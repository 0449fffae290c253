/*
 * Routes dialog button clicks to one of three behaviors, chosen by the action number given at
 * construction. Action 0 saves NOTIFICATIONS_ALLOWED_BY_USER as true in the main activity's
 * settings and refreshes push subscriptions with null arguments. Action 1 saves false and
 * refreshes with "disable_all" and false. Every other action passes the fragment, the dialog and
 * the button index to g_2.a.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.core.AppSettings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.material.bottomappbar.b_2;
import com.lansano.otpublishers.headless.cmp.g_2;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.view.MainActivity;

/**
 * Actions 0 and 1 expect target to be a b_2 whose b field is a MainActivity. Every other action
 * expects a BottomSheetDialogFragment (the consent library's dialog), and a mismatch fails the cast.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                MainActivity activity = (MainActivity) ((b_2) target).b;
                AppSettings appSettings = activity.preferences;
                appSettings.getClass();
                // The preference is written before the subscription update, so the refresh runs
                // after the user's choice has been saved.
                appSettings.putBoolean("NOTIFICATIONS_ALLOWED_BY_USER", true);
                PlotekApplication.instance.updatePushSubscriptions(null, null);
                return;

            case 1:
                activity = (MainActivity) ((b_2) target).b;
                Boolean bool = false;
                AppSettings appSettings2 = activity.preferences;
                appSettings2.getClass();
                appSettings2.putBoolean("NOTIFICATIONS_ALLOWED_BY_USER", false);
                PlotekApplication.instance.updatePushSubscriptions("disable_all", bool);
                return;

            default:
                // The clicked button index i is passed on unchanged here; actions 0 and 1 ignore
                // it.
                g_2.a((BottomSheetDialogFragment) target, dialogInterface, i);
                return;
        }
    }
}
