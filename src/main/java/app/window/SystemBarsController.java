/*
 * Wraps a platform WindowInsetsController to show or hide system bars and to switch the light
 * appearance of the status and navigation bars, sending each change through InsetsControllerCalls.
 * When built from a Window, the light-bar setters also set or clear matching bits in the decor
 * view's system UI visibility, keeping the legacy flags in step with the controller. When built
 * from a bare controller, the window stays null and only the controller is updated.
 */
package app.window;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import collection.ListenerMap;
import compat.InsetsControllerImpl;

public final class SystemBarsController extends InsetsControllerImpl {
    public final WindowInsetsController insetsController;
    /**
     * Null when built from a controller alone, so show() and both light-bar setters check it
     * before touching the window.
     */
    public Window window;

    public SystemBarsController(Window window) {
        this(window.getInsetsController());
        this.window = window;
    }

    @Override // compat.InsetsControllerImpl
    public final void show() {
        Window window = this.window;
        // The input method service is queried only when a window is present and the API level is
        // below 33.
        if (window != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) window.getContext().getSystemService("input_method")).isActive();
        }
        InsetsControllerCalls.show(this.insetsController);
    }

    @Override // compat.InsetsControllerImpl
    public final void hide() {
        InsetsControllerCalls.hide(this.insetsController);
    }

    @Override // compat.InsetsControllerImpl
    public final boolean isLightStatusBars() {
        // True whenever bit value 8 is set in the appearance mask, regardless of the other bits.
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override // compat.InsetsControllerImpl
    public final void setLightNavigationBars(boolean z) {
        if (z) {
            Window window = this.window;
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            InsetsControllerCalls.setLightNavigationBars(this.insetsController);
            return;
        }
        Window window2 = this.window;
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            // -17 is the complement of 16, so the AND clears only that bit and keeps every other
            // visibility flag.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
        }
        InsetsControllerCalls.clearLightNavigationBars(this.insetsController);
    }

    @Override // compat.InsetsControllerImpl
    public final void setLightStatusBars(boolean z) {
        if (z) {
            Window window = this.window;
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            InsetsControllerCalls.setLightStatusBars(this.insetsController);
            return;
        }
        Window window2 = this.window;
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            // -8193 is the complement of 8192, so this clears only the bit that the true branch
            // sets.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
        }
        InsetsControllerCalls.clearLightStatusBars(this.insetsController);
    }

    public SystemBarsController(WindowInsetsController windowInsetsController) {
        super(2);
        new ListenerMap();
        this.insetsController = windowInsetsController;
    }
}
