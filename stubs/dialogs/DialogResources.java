// Stands in for the MaterialDialogs library's resource ids that the code reads.
package dialogs;

public final class DialogResources {
    public static final int md_edittext_error = android.R.color.holo_red_light;
}
