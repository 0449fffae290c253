/*
 * Handles input and confirmation for the guest name dialog. onInput tints the field with the
 * action colour once the length is valid. onConfirm posts a LoginChangedEvent with the entered
 * text on the dialog's EventBus.
 */
package app.ui2;

import android.widget.EditText;

import androidx.core.content.ContextCompat;
import dialogs.DialogAction;
import dialogs.DialogButtonListener;
import app.model.LoginChangedEvent;
import tint.TintHelper;

import pl.evdedex.plotek.R;

public final class GuestLoginInputListener implements DialogButtonListener {

    public final GuestLoginDialog dialog;

    public GuestLoginInputListener(GuestLoginDialog dialog) {
        this.dialog = dialog;
    }

    public final void onInput(DialogAction action, CharSequence input) {
        GuestLoginDialog dlg = dialog;
        int length = input.length();
        EditText editText = action.inputEditText;
        // The range repeats the dialog's input limits. "Al" (length 2) is tinted, while a single
        // character leaves the tint unchanged. Nothing here resets the tint for invalid lengths.
        if (editText != null && length >= 2 && length <= 30) {
            TintHelper.setTint(editText, ContextCompat.getColor(dlg.context, R.color.dialog_action_color));
        }
    }

    @Override
    public final void onConfirm(DialogAction action) {
        // Unlike onInput, this assumes inputEditText is non-null.
        dialog.repository.post(new LoginChangedEvent(action.inputEditText.getText().toString()));
    }
}
