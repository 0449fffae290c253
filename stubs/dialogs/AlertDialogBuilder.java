// Stands in for the MaterialDialogs library's MaterialDialog.Builder, under the name and with the
// field and method names the code uses; show() builds and shows a platform AlertDialog.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;

import e3.l_2;

/**
 * Collects the dialog settings in fields, and show() turns them into a platform AlertDialog,
 * returning a DialogAction that holds the dialog and any input field; the button callbacks and the
 * input watcher all get that same DialogAction.
 */
public class AlertDialogBuilder {

    /** Single-choice callback; returning true lets the dialog close. */
    public interface SingleChoiceCallback {
        boolean onSelection(DialogAction dialog, View view, int which, CharSequence text);
    }

    /** Plain list callback. */
    public interface ListCallback {
        void onSelection(DialogAction dialog, View view, int which, CharSequence text);
    }

    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public int titleColor;
    public boolean titleColorSet;
    public CharSequence[] items;
    public int checkedItem = -1;
    public SingleChoiceCallback listener;
    public ListAdapter adapter;
    public ListCallback listCallback;
    public int buttonColor;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public int positiveColor;
    public int negativeColor;
    public l_2 onPositive;
    public l_2 onNegative;
    /** The positive button's callback, under the second name the code gives it. */
    public l_2 negativeListener;
    /** The positive button's callback, under the third name the code gives it. */
    public l_2 onClickListener;
    public DialogInterface.OnDismissListener dismissListener;
    public int inputMinLength = -1;
    public int inputMaxLength = -1;
    public int inputRangeErrorColor;
    public boolean alwaysCallInputCallback;
    public DialogButtonListener inputCallback;
    public CharSequence inputHint;
    public CharSequence inputPrefill;
    public boolean inputAllowEmpty;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /** Text of the positive button (the code calls positiveText setTitle here). */
    public AlertDialogBuilder setTitle(int res) {
        return positiveText(res);
    }

    public AlertDialogBuilder positiveText(int res) {
        positiveText = context.getText(res);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int res) {
        return positiveText(res);
    }

    public AlertDialogBuilder negativeText(int res) {
        negativeText = context.getText(res);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int res) {
        return negativeText(res);
    }

    public AlertDialogBuilder positiveColorRes(int res) {
        positiveColor = context.getColor(res);
        return this;
    }

    /** Colour of the positive button. */
    public AlertDialogBuilder setTitleColor(int res) {
        return positiveColorRes(res);
    }

    /** Colour of the positive button. */
    public AlertDialogBuilder setNegativeTextColor(int res) {
        return positiveColorRes(res);
    }

    public AlertDialogBuilder negativeColorRes(int res) {
        negativeColor = context.getColor(res);
        return this;
    }

    public AlertDialogBuilder setNegativeColor(int res) {
        return negativeColorRes(res);
    }

    public AlertDialogBuilder setButtonColor(int res) {
        return negativeColorRes(res);
    }

    /**
     * Unlike MaterialDialogs, this stub never applies titleColor or titleColorSet, and shows items
     * only when a single-choice listener is set.
     */
    public DialogAction show() {
        final DialogAction action = new DialogAction();
        AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(cancelable).setOnDismissListener(dismissListener);
        if (items != null && listener != null) {
            b.setSingleChoiceItems(items, checkedItem, (d, which) -> {
                if (listener.onSelection(action, null, which, items[which])) {
                    d.dismiss();
                }
            });
        } else if (adapter != null) {
            b.setAdapter(adapter, (d, which) -> {
                if (listCallback != null) {
                    listCallback.onSelection(action, null, which, null);
                }
            });
        }
        final l_2 positive = onPositive != null ? onPositive : negativeListener != null ? negativeListener : onClickListener;
        if (positiveText != null) {
            b.setPositiveButton(positiveText, (d, w) -> {
                if (positive != null) {
                    positive.e(action);
                }
            });
        }
        if (negativeText != null) {
            b.setNegativeButton(negativeText, (d, w) -> {
                if (onNegative != null) {
                    onNegative.e(action);
                }
            });
        }
        // The positive button here only runs the positive callback; MaterialDialogs also passes
        // the text to inputCallback on that press unless alwaysCallInputCallback is set, which
        // this stub does not do.
        if (inputCallback != null) {
            if (positiveText == null) {
                b.setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (positive != null) {
                        positive.e(action);
                    }
                });
            }
            action.inputEditText = new EditText(context);
            action.inputEditText.setHint(inputHint);
            action.inputEditText.setText(inputPrefill);
            b.setView(action.inputEditText);
        }
        action.dialog = b.show();
        colorButton(action.dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor != 0 ? positiveColor : buttonColor);
        colorButton(action.dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor != 0 ? negativeColor : buttonColor);
        if (action.inputEditText != null) {
            action.inputEditText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int a, int c, int d) {
                }

                public void onTextChanged(CharSequence s, int a, int c, int d) {
                    checkInput(action, s.length());
                    if (alwaysCallInputCallback) {
                        inputCallback.onInput(action, s);
                    }
                }

                public void afterTextChanged(Editable s) {
                }
            });
            checkInput(action, action.inputEditText.length());
        }
        return action;
    }

    /** The positive button is on only for an input length within the limits, as the library does. */
    private void checkInput(DialogAction action, int n) {
        boolean ok = (inputAllowEmpty || n > 0) && n >= Math.max(inputMinLength, 0)
                && (inputMaxLength < 0 || n <= inputMaxLength);
        Button button = action.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
            button.setEnabled(ok);
        }
        if (!ok) {
            action.inputEditText.setBackgroundTintList(ColorStateList.valueOf(inputRangeErrorColor));
        }
    }

    private static void colorButton(Button button, int color) {
        if (button != null && color != 0) {
            button.setTextColor(color);
        }
    }
}
