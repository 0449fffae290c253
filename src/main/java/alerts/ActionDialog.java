package alerts;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * An alert dialog with the activity it was built in; its buttons are tinted when shown.
 */
public final class ActionDialog {

    public Activity activity;
    public AlertDialog alertDialog;
}
