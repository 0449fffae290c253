// Stands in for the MaterialDialogs library's button and input callbacks, under the name the code uses.
package dialogs;

import e3.m_2;

public interface DialogButtonListener extends e3.l_2 {
    void onConfirm(DialogAction action);

    default void e(m_2 dialog) {
        onConfirm((DialogAction) dialog);
    }

    default void onInput(DialogAction action, CharSequence input) {
    }
}
