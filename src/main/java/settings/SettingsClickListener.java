/*
 * Handles taps on settings rows; each instance holds an action code and the shared
 * SettingsAdapter, which provides the context, services and row lookup. onClick switches on the
 * code: three branches open a single-choice dialog whose checked entry reflects a stored
 * preference, one logs out after confirmation, one starts the push management screen, and the
 * default branch opens the font size dialog for code 5 or any code not listed.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansano.otpublishers.headless.UI.fragment.c0_2;

import dialogs.AlertDialogBuilder;

import app.model.IntPair;

import tasks.SaveLoginItemTask;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.UserLoginItem;
import pl.evdedex.plotek.view.PushManagementActivity;

import app.analytics.PageViewTracker;
import app.core2.AppDependencies;
import app.ui2.FontSizeDialog;

import listeners.AutoplayListener;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Set by SettingsAdapter to a value from 0 to 5 and fixed for the listener's life; it picks
     * the branch in onClick.
     */
    public final int actionId;
    public final SettingsAdapter adapter;

    public SettingsClickListener(final SettingsAdapter adapter, final int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        switch (this.actionId) {
            case 3: {
                final AppDependencies appSession = this.adapter.appSession;
                final Context context = view.getContext();
                final AdapterHolder adapterHolder = new AdapterHolder(this.adapter);
                boolean b = true;
                // Only the exact stored value "najnowsze" selects position 0; every other value
                // selects position 1.
                if (appSession.preferences.getCommentsOrder().equals("najnowsze")) {
                    b = false;
                }
                final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                alertDialogBuilder.title = alertDialogBuilder.context.getText(R.string.comments_order_title);
                alertDialogBuilder.items = alertDialogBuilder.context.getResources().getTextArray(R.array.comments_order_array);
                final c0_2 listener = new c0_2(appSession, adapterHolder, context, 2);
                alertDialogBuilder.checkedItem = (b ? 1 : 0);
                alertDialogBuilder.listener = listener;
                alertDialogBuilder.buttonColor = alertDialogBuilder.context.getColor(R.color.dialog_action_color);
                // The same button color, cancelable flag and cancel button setup recur in the
                // image quality and autoplay branches.
                alertDialogBuilder.cancelable = true;
                alertDialogBuilder.setNegativeButton(R.string.cancel).setNegativeColor(R.color.dialog_action_color).show();
                break;
            }
            case 1: {
                // Finds the row of item id 6; if there is none, indexOfItemId returns 0 and the
                // task gets the first row.
                final int indexOfItemId = this.adapter.indexOfItemId(6);
                // This branch builds its dialog from the adapter's context, while the other
                // branches use the tapped view's context.
                final Context context2 = this.adapter.context;
                final String[] array = {context2.getString(R.string.image_hq_never), context2.getString(R.string.image_hq_wifi), context2.getString(R.string.image_hq_auto_network), context2.getString(R.string.image_hq_always)};
                final AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(context2);
                alertDialogBuilder2.title = alertDialogBuilder2.context.getText(R.string.image_manage_title);
                alertDialogBuilder2.items = array;
                // Stays 0 for any stored value outside -1 to 3.
                int checkedItem = 0;
                // Maps the stored quality value to its dialog position; an unset value (-1) counts as 3.
                switch (this.adapter.settingsStore.prefs.getInt("IMAGE_QUALITY_SETTINGS_KEY", -1)) {
                    case 1: {
                        checkedItem = 1;
                        break;
                    }
                    case 2: {
                        // Stored 2 selects position 3, the last entry; stored values and positions
                        // differ only for 2 and 3.
                        checkedItem = 3;
                        break;
                    }
                    case 3:
                    case -1: {
                        checkedItem = 2;
                        break;
                    }
                    case 0: {
                        checkedItem = 0;
                        break;
                    }
                }
                // The task receives the adapter and the row found above, and acts as the dialog's
                // listener.
                final SaveLoginItemTask listener2 = new SaveLoginItemTask(this.adapter, indexOfItemId);
                alertDialogBuilder2.checkedItem = checkedItem;
                alertDialogBuilder2.listener = listener2;
                alertDialogBuilder2.buttonColor = alertDialogBuilder2.context.getColor(R.color.dialog_action_color);
                alertDialogBuilder2.cancelable = true;
                alertDialogBuilder2.setNegativeButton(R.string.cancel).setNegativeColor(R.color.dialog_action_color).show();
                break;
            }
            case 2: {
                final AppDependencies appSession2 = this.adapter.appSession;
                final Context context3 = view.getContext();
                final PageViewTracker analytics = appSession2.analytics;
                // getClass() here only makes a null analytics field throw, since sendEvent is
                // called statically.
                analytics.getClass();
                // The attempt event is sent before the login check, so it is logged whether or not
                // a confirmation dialog follows.
                PageViewTracker.sendEvent(context3, "użytkownik", "próba_wylogowania", null);
                final UserLoginItem userLoginItem = appSession2.repository.getUserLogin();
                // Ask for confirmation only when a user is logged in.
                if (userLoginItem != null && userLoginItem.getUserName() != null) {
                    final AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(context3);
                    alertDialogBuilder3.message = alertDialogBuilder3.context.getText(R.string.log_out_confirmation);
                    alertDialogBuilder3.setPositiveButton(R.string.yes);
                    alertDialogBuilder3.setNegativeButton(R.string.no).setNegativeTextColor(R.color.primary).setNegativeColor(R.color.primary).onClickListener = new androidx.fragment.app.d_2(appSession2, userLoginItem, 7);
                    alertDialogBuilder3.show();
                    break;
                }
                // With no logged-in user there is nothing to confirm, so a new IntPair is posted
                // to the data manager at once.
                final IntPair intPair = new IntPair();
                appSession2.dataManager.post(intPair);
                break;
            }
            case 4: {
                final AppDependencies appSession3 = this.adapter.appSession;
                final Context context4 = view.getContext();
                final AutoplayListener autoplayListener = new AutoplayListener(this.adapter);
                appSession3.getClass();
                final String[] array2 = {context4.getString(R.string.autoplay_always), context4.getString(R.string.autoplay_wifi), context4.getString(R.string.autoplay_never)};
                final AlertDialogBuilder alertDialogBuilder4 = new AlertDialogBuilder(context4);
                alertDialogBuilder4.title = alertDialogBuilder4.context.getText(R.string.autoplay_manage);
                alertDialogBuilder4.items = array2;
                int checkedItem2;
                // Stored 0, 1 and 2 select the same positions; any other value falls back to
                // position 0.
                switch (appSession3.preferences.getVideoAutoplay()) {
                    case 1: {
                        checkedItem2 = 1;
                        break;
                    }
                    case 0: {
                        checkedItem2 = 0;
                        break;
                    }
                    case 2: {
                        checkedItem2 = 2;
                        break;
                    }
                    default: {
                        checkedItem2 = 0;
                        break;
                    }
                }
                final c0_2 listener3 = new c0_2(appSession3, autoplayListener, context4, 1);
                alertDialogBuilder4.checkedItem = checkedItem2;
                alertDialogBuilder4.listener = listener3;
                alertDialogBuilder4.buttonColor = alertDialogBuilder4.context.getColor(R.color.dialog_action_color);
                alertDialogBuilder4.cancelable = true;
                alertDialogBuilder4.setNegativeButton(R.string.cancel).setNegativeColor(R.color.dialog_action_color).show();
                break;
            }
            // Handles code 5, the adapter's defaultListener, and any code outside 0 to 4; its
            // place before case 0 changes nothing, since every case ends with break.
            default: {
                final AppDependencies appSession4 = this.adapter.appSession;
                final Context context5 = view.getContext();
                final AdapterHolder adapterHolder2 = new AdapterHolder(this.adapter);
                appSession4.getClass();
                final FontSizeDialog fontSizeDialog = new FontSizeDialog(context5);
                // The dialog gets a holder of the adapter before show is called.
                fontSizeDialog.sizeAdapter = adapterHolder2;
                fontSizeDialog.show();
                break;
            }
            case 0: {
                final AppDependencies appSession5 = this.adapter.appSession;
                final Context context6 = view.getContext();
                // As in the other branches, getClass() only makes a null session throw before the
                // activity starts.
                appSession5.getClass();
                context6.startActivity(new Intent(context6, PushManagementActivity.class));
                break;
            }
        }
    }
}
