// Stands in for the MaterialDialogs library's MaterialDialog (obfuscated name used by the code):
// the dialog a builder shows, wrapping a platform AlertDialog.
package e3;

import android.app.AlertDialog;
import android.widget.EditText;

public class m_2 {
    public AlertDialog dialog;
    public EditText inputEditText;

    public void dismiss() {
        dialog.dismiss();
    }
}
