/*
 * Global-layout listener that shortens a TextView to a line limit once its layout exists, then
 * unregisters itself. Mode 0 trims the text here, sizing the cut by the suffix length. Any other
 * mode hands the work to ViewUtils.applyEllipsis.
 */
package app.core2;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class EllipsizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TextView view;

    public final int maxLines;

    public final String suffix;

    public final int mode;

    public EllipsizeListener(TextView view, int maxLines, String suffix, int mode) {
        this.mode = mode;
        this.view = view;
        this.maxLines = maxLines;
        this.suffix = suffix;
    }

    @Override
    public void onGlobalLayout() {
        switch (mode) {
            case(0):
                // Removing the listener first makes it run once; the setText below starts a new
                // layout pass that would otherwise call it again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (view.getLineCount() > maxLines) {
                    // The cut ends before the end of the last allowed line, leaving room for the
                    // suffix: a line end of 120 with suffix "[...]" (5 chars) gives 120 - 1 - 5 =
                    // 114.
                    int cutIdx = view.getLayout().getLineEnd(maxLines - 1) - 1 - suffix.length();
                    CharSequence s = view.getText();
                    if (cutIdx > 0 && cutIdx < s.length()) {
                        s = s.subSequence(0, cutIdx);
                        int idx = TextUtils.lastIndexOf(s, ' ');
                        // Cuts back to the last space so no word is split; if there is no space
                        // after index 0, the cut text is set without the suffix.
                        if (idx > 0) {
                            s = s.subSequence(0, idx);
                            view.setText(s + " " + suffix);
                        } else {
                            view.setText(s);
                        }
                    }
                }
                break;
            default:
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewUtils.applyEllipsis(view, maxLines, suffix);
                break;
        }
    }
}
