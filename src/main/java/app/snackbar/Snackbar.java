/*
 * Builds a snackbar-style transient bar on top of an existing view hierarchy, lets callers add an
 * action button and a dismissal callback, and queues the bar through the shared SnackbarManager.
 * make finds a host ViewGroup and inflates the content layout into it. setAction wires the button
 * to a kind-0 ClickDispatcher and records hasAction. show then combines hasAction with
 * accessibility settings to compute the timeout, and hands the bar's manager callback to the
 * manager while holding the manager's lock.
 */
package app.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import app.core2.DismissCallback;

public final class Snackbar extends TransientBar {
    /**
     * Order matters: make reads index 0 as the button style and index 1 as the text view style.
     */
    public static final int[] ACTION_TEXT_ATTRS = {com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;
    /**
     * Set by setAction and read by show, where it can lengthen the timeout or remove it.
     */
    public boolean hasAction;
    /**
     * Callback from the last addCallback call, kept so the next call can remove it from callbacks.
     */
    public SnackbarCallback callback;

    public Snackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout contentLayout, SnackbarContentLayout contentViewCallback) {
        super(context, viewGroup, contentLayout, contentViewCallback);
        // Taken from the host group's context so that show can later query accessibility settings.
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }

    /**
     * Resolves the string resource through the view's resources, then behaves exactly like make.
     */
    public static Snackbar makeWithResId(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public static Snackbar make(View v, CharSequence text, int duration) {
        ViewGroup parent = null;
        View view = v;

        // Walk up to a CoordinatorLayout, the content frame, or else the outermost FrameLayout
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                } else {
                    // A FrameLayout that is not the content frame is only remembered, and the
                    // climb continues, so a higher FrameLayout replaces it. If no
                    // CoordinatorLayout or content frame lies on the path, the outermost
                    // FrameLayout wins.
                    parent = (ViewGroup) view;
                }
            }

            if (view != null) {
                ViewParent viewParent = view.getParent();
                view = (viewParent instanceof View) ? (View) viewParent : null;
            }
        }

        // Reached when neither the view nor any ancestor is a CoordinatorLayout or a FrameLayout.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray array = context.obtainStyledAttributes(ACTION_TEXT_ATTRS);
            // -1 marks an attribute that the theme leaves unset.
            int buttonStyle = array.getResourceId(0, -1);
            int textViewStyle = array.getResourceId(1, -1);
            // Both ids are copied out before the TypedArray is recycled, since it must not be read
            // afterwards.
            array.recycle();
            // The Material layout is used only when both style attributes are set
            int layoutId = (buttonStyle == -1 || textViewStyle == -1) ? 0 : 1;
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(layoutId != 0 ? com.google.android.material.R.layout.mtrl_layout_snackbar_include : com.google.android.material.R.layout.design_layout_snackbar_include, parent, false);
            // The same inflated layout serves as both the content view and the content view
            // callback.
            Snackbar snackbar = new Snackbar(context, parent, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
            // The duration is stored unchanged; the accessibility adjustment happens only in show.
            snackbar.duration = duration;
            return snackbar;
        }
    }

    /**
     * Empty or null text hides the button and clears its listener. Non-empty text shows the button
     * and sends its clicks through a kind-0 ClickDispatcher, which runs the listener and then
     * dismisses the bar.
     */
    public final void setAction(int resId, View.OnClickListener onClickListener) {
        CharSequence charSequence = context.getText(resId);
        Button actionView = ((SnackbarContentLayout) this.view.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty(charSequence)) {
            this.hasAction = true;
            actionView.setVisibility(0);
            actionView.setText(charSequence);
            actionView.setOnClickListener(new ClickDispatcher(this, onClickListener, 0));
        } else {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            this.hasAction = false;
        }
    }

    public final void setActionTextColor(int color) {
        ((SnackbarContentLayout) this.view.getChildAt(0)).getActionView().setTextColor(color);
    }

    /**
     * Replaces rather than accumulates: the callback from the previous call is removed before the
     * new one is added, so at most one callback added this way is registered at a time. The list
     * is created lazily.
     */
    public final void addCallback(DismissCallback dismissCallback) {
        SnackbarCallback snackbarCallback = this.callback;
        if (snackbarCallback != null) {
            ArrayList arrayList = this.callbacks;
            if (arrayList != null) {
                arrayList.remove(snackbarCallback);
            }
        }
        if (this.callbacks == null) {
            this.callbacks = new ArrayList();
        }
        this.callbacks.add(dismissCallback);
        this.callback = dismissCallback;
    }

    public final void show() {
        int flags;
        SnackbarManager manager = SnackbarManager.getInstance();
        int duration = this.duration;
        // A duration of -2 is passed through unchanged; any other value is adjusted for
        // accessibility.
        int timeout = -2;
        if (duration != -2) {
            // Accessibility settings may lengthen the timeout or keep the bar shown
            if (Build.VERSION.SDK_INT >= 29) {
                AccessibilityManager accessibilityManager = this.accessibilityManager;
                if (this.hasAction) {
                    flags = 4;
                } else {
                    flags = 0;
                }
                // On API 29 and later the system recommends the timeout. The controls flag is
                // added only when the bar has an action.
                timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, flags | 3);
            } else {
                // Before API 29, a bar with an action under touch exploration gets -2; otherwise
                // the requested duration is kept.
                timeout = (this.hasAction && this.accessibilityManager.isTouchExplorationEnabled()) ? -2 : duration;
            }
        }
        ManagerCallback managerCallback = this.managerCallback;
        synchronized (manager.lock) {
            // If this bar is already showing, only its duration changes. Its pending timeout
            // messages are removed and rescheduled, so the new value counts from now.
            if (manager.isCurrent(managerCallback)) {
                SnackbarRecord record = manager.currentRecord;
                record.duration = timeout;
                manager.handler.removeCallbacksAndMessages(record);
                manager.scheduleTimeout(manager.currentRecord);
            } else {
                SnackbarRecord next = manager.nextRecord;
                boolean matches = true;
                // A queued record that belongs to this same callback is reused. Otherwise a new
                // record replaces whatever other bar was queued.
                if (next == null || managerCallback == null || next.callbackRef.get() != managerCallback) {
                    matches = false;
                }
                if (matches) {
                    manager.nextRecord.duration = timeout;
                } else {
                    manager.nextRecord = new SnackbarRecord(timeout, managerCallback);
                }
                SnackbarRecord current = manager.currentRecord;
                // With no current bar, or when cancel returns false, the queued record is shown at
                // once; when cancel returns true, it stays queued.
                if (current == null || !manager.cancel(current, 4)) {
                    manager.currentRecord = null;
                    manager.showNext();
                }
            }
        }
    }
}
