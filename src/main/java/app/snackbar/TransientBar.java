package app.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.ContentViewCallback;

import java.util.ArrayList;

/**
 * Base of the app's Snackbar: the bar view (holding the content layout) is added to its parent
 * when SnackbarManager shows it and removed when it is dismissed; callbacks are told of both.
 */
public class TransientBar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final Context context;
    public final ViewGroup parent;
    public final FrameLayout view;
    public int duration;
    public ArrayList callbacks;
    public final ManagerCallback managerCallback = new ManagerCallback() {
        @Override
        public void show() {
            MAIN.post(TransientBar.this::showView);
        }

        @Override
        public void dismiss(int event) {
            MAIN.post(() -> hideView(event));
        }
    };

    public TransientBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.context = context;
        this.parent = parent;
        this.view = new FrameLayout(context);
        // dark, as a snackbar is, so that its light text reads over any content
        view.setBackgroundColor(0xFF323232);
        view.addView(content);
    }

    public final void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    final void showView() {
        if (view.getParent() == null) {
            // At the bottom of its parent, as a snackbar stands.
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -2);
            params.gravity = Gravity.BOTTOM;
            parent.addView(view, parent instanceof CoordinatorLayout ? params : new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
        SnackbarManager.getInstance().onShown(managerCallback);
        if (callbacks != null) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                ((BaseCallback) callbacks.get(i)).onBarShown(this);
            }
        }
    }

    final void hideView(int event) {
        SnackbarManager.getInstance().onDismissed(managerCallback);
        if (callbacks != null) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                ((BaseCallback) callbacks.get(i)).onBarDismissed(event, this);
            }
        }
        parent.removeView(view);
    }
}
