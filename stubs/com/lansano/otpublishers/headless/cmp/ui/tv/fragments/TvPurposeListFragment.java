// Stand-in for the consent library's missing TV purpose list (cmp.ui.tv.fragments.
// TvPurposeListFragment, not served), with the members its focus and accessibility helpers use:
// four checkboxes and two action views whose focus it moves.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

public class TvPurposeListFragment extends Fragment {

    /** The focus direction the action delegates ask for. */
    public static final int FOCUS_ID = View.FOCUS_DOWN;

    public Context context;
    public CompoundButton firstCheckBox;
    public CompoundButton secondCheckBox;
    public CompoundButton thirdCheckBox;
    public CompoundButton fourthCheckBox;
    public View firstAction;
    public View secondAction;
    public View thirdAction;

    public void focusFirstAction() {
        if (firstAction != null) {
            firstAction.requestFocus();
        }
    }

    public void focusSecondAction() {
        if (secondAction != null) {
            secondAction.requestFocus();
        }
    }

    public void focusThirdAction() {
        if (thirdAction != null) {
            thirdAction.requestFocus();
        }
    }

    public void toggleCheckedState() {
        if (secondCheckBox != null) {
            secondCheckBox.setChecked(!secondCheckBox.isChecked());
        }
    }

    /** Enter on the first view toggles its checkbox. */
    public static boolean handleFirstKey(TvPurposeListFragment f, View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && event.getAction() == KeyEvent.ACTION_UP && f.firstCheckBox != null) {
            f.firstCheckBox.setChecked(!f.firstCheckBox.isChecked());
            return true;
        }
        return false;
    }

    public static boolean handleSecondKey(TvPurposeListFragment f, View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && event.getAction() == KeyEvent.ACTION_UP) {
            f.toggleCheckedState();
            return true;
        }
        return false;
    }

    public static void restoreFocusDelayed(TvPurposeListFragment f) {
        f.focusFirstAction();
    }

    public static void announceFocusDelayed(TvPurposeListFragment f) {
        if (f.firstAction != null) {
            f.firstAction.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    public static void clearFocusLock(TvPurposeListFragment f) {
        if (f.getView() != null) {
            f.getView().setFocusable(true);
        }
    }

    public static void requestInitialFocus(TvPurposeListFragment f) {
        f.focusFirstAction();
    }
}
