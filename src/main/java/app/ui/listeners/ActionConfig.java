/*
 * Bundles the hosting activity, label, color and icon resource ids, and a cancelable flag for one
 * action.
 */
package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

public final class ActionConfig {

    /**
     * Boxed, so it can be null as well as true or false.
     */
    public final Boolean cancelable;
    public final int colorResId;
    /**
     * The only field the constructor leaves unset; it stays null until something assigns it.
     */
    public AlertDialog toolbarDelegate;
    public final AppCompatActivity delegate;
    public final int iconResId;
    public final int labelResId;

    public ActionConfig(AppCompatActivity delegate, int labelResId, int colorResId, int iconResId, Boolean cancelable) {
        this.delegate = delegate;
        this.labelResId = labelResId;
        this.colorResId = colorResId;
        this.iconResId = iconResId;
        this.cancelable = cancelable;
    }
}
