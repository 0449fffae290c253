// Stands in for the MaterialDialogs library's MaterialDialog, as returned by AlertDialogBuilder.show().
package dialogs;

public class DialogAction extends e3.m_2 {
}
