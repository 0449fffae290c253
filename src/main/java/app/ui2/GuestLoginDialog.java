/*
 * Builds an input dialog for choosing a guest user name. The input must be 2 to 30 characters
 * long, with an error colour for lengths outside that range. A separate GuestLoginInputListener
 * instance is used both as the input callback and as the positive action. fillUserName shows the
 * dialog and, when the stored login is a guest login, puts the stored name into the input field.
 */
package app.ui2;

import android.content.Context;
import android.widget.TextView;

import app.App;
import org.greenrobot.eventbus.EventBus;
import app.core.EntryRepository;
import app.di.AppComponent;
import dialogs.AlertDialogBuilder;
import dialogs.DialogAction;
import dialogs.DialogResources;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.UserLoginItem;

public final class GuestLoginDialog {

    public final Context context;
    public AlertDialogBuilder dialog;
    public EntryRepository userSession;

    public EventBus repository;

    public GuestLoginDialog(Context context) {
        AppComponent component = App.component();
        this.userSession = (EntryRepository) component.entryRepositoryProvider.get();
        this.repository = (EventBus) component.eventBusProvider.get();
        this.context = context;
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        Context cx = builder.context;
        builder.title = cx.getText(R.string.guest_login_title);
        builder.positiveColorRes(R.color.dialog_action_color);
        // Context.getColor(int) needs API level 23 or later.
        int invalidColor = cx.getColor(R.color.hint_error_color);
        // These bounds must match the 2 to 30 check in GuestLoginInputListener.onInput.
        builder.inputMinLength = 2;
        builder.inputMaxLength = 30;
        // A resolved colour of 0 is treated as unset, and the dialog library's default error
        // colour is used instead.
        if (invalidColor == 0) {
            builder.inputRangeErrorColor = cx.getColor(DialogResources.md_edittext_error);
        } else {
            builder.inputRangeErrorColor = invalidColor;
        }
        builder.alwaysCallInputCallback = true;
        builder.inputCallback = new GuestLoginInputListener(this);
        builder.inputHint = null;
        builder.inputPrefill = null;
        builder.inputAllowEmpty = true;
        builder.onPositive = new GuestLoginInputListener(this);
        this.dialog = builder;
    }

    public final void fillUserName() {
        // The input field comes from the shown dialog, so the name is prefilled after show and not
        // through inputPrefill.
        DialogAction action = dialog.show();
        UserLoginItem item = userSession.getUserLogin();
        // Only logins whose service type is exactly "GUEST" are prefilled. Every other login
        // leaves the field empty.
        if (item != null && item.getServiceType().equals("GUEST")) {
            TextView userNameView = action.inputEditText;
            if (userNameView != null)
                userNameView.setText(item.getUserName());
        }
    }
}
