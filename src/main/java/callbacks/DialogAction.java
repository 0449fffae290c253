package callbacks;

import android.content.DialogInterface;

import e3.l_2;
import e3.m_2;

/**
 * Dialog callbacks; {@code id} picks the dialog. The cancel buttons (0: font size, 1: mark all
 * read, 28: clear history) close their dialog; 27 listens for the low image quality dialog to be
 * dismissed, which needs nothing further.
 */
public final class DialogAction implements l_2, DialogInterface.OnDismissListener {
    public final int id;

    public DialogAction(int id) {
        this.id = id;
    }

    @Override
    public final void e(m_2 dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
