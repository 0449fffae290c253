/*
 * Finishes the expand or collapse animation of a day-summary live-stream layout, with the mode
 * chosen at construction deciding which end state is written. Mode 0 marks the layout expanded,
 * switches the button to the collapse wording and hides the gradient. Any other mode marks the
 * layout collapsed and switches the button to the expand wording.
 */
package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.layout.LayoutDaySummaryLiveStream;

public final class LiveStreamExpandListener extends AnimatorListenerAdapter {

    public final int mode;
    public final LayoutDaySummaryLiveStream layout;

    public LiveStreamExpandListener(LayoutDaySummaryLiveStream layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                layout.expandedSnapshot = Boolean.FALSE;
                layout.expanded = Boolean.TRUE;
                // The button text joins the resource string, a space and summaryLabel's text as it
                // is when the animation ends.
                layout.summaryMoreButton.setText(TextUtils.concat(
                    layout.getResources().getString(R.string.day_summary_more_collapse),
                    " ",
                    layout.summaryLabel.getText()
                ));
                // INVISIBLE hides the gradient but keeps its space in the layout.
                layout.summaryGradient.setVisibility(View.INVISIBLE);
                break;

            default:
                // The collapse branch leaves the gradient's visibility unchanged.
                layout.expanded = layout.expandedSnapshot = Boolean.FALSE;
                layout.summaryMoreButton.setText(TextUtils.concat(
                    layout.getResources().getString(R.string.day_summary_more_expand),
                    " ",
                    layout.summaryLabel.getText()
                ));
                break;
        }
    }
}
