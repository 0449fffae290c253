/*
 * Sends a tap on one share-sheet option to the dialog, mapping this listener's position (0 to 5)
 * to a share channel code (2, 1, 3, 4, 5, 6). For positions 0, 1, 2 and 4, when no share is in
 * progress and dynamic links are enabled, the dialog is marked busy and the tracker is asked for a
 * short link. Otherwise, if no share is in progress, performShare runs at once with a null link.
 * Positions 3 and 5 never request a short link, and any other position dismisses the dialog.
 */
package app.article;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

    public final int type;

    public final ShareSheetFragment dialog;

    public OptionClickListener(ShareSheetFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // The position is not the channel code: for example, position 0 shares with code 2 and
        // position 1 with code 1.
        switch (type) {
            case 0:

                if (!dialog.shareInProgress && dialog.dynamicLinksEnabled) {
                    // The flag is set before the request is sent, so taps on any option while the
                    // short link is pending fall through both branches and do nothing.
                    dialog.shareInProgress = true;
                    dialog.tracker.requestShortLink(2, dialog.apiKey, dialog.entry);
                } else if (!dialog.shareInProgress) {
                    dialog.performShare(2, null);
                }
                break;
            case 1:

                if (!dialog.shareInProgress && dialog.dynamicLinksEnabled) {
                    dialog.shareInProgress = true;
                    dialog.tracker.requestShortLink(1, dialog.apiKey, dialog.entry);
                } else if (!dialog.shareInProgress) {
                    dialog.performShare(1, null);
                }
                break;
            case 2:

                if (!dialog.shareInProgress && dialog.dynamicLinksEnabled) {
                    dialog.shareInProgress = true;
                    dialog.tracker.requestShortLink(3, dialog.apiKey, dialog.entry);
                } else if (!dialog.shareInProgress) {
                    dialog.performShare(3, null);
                }
                break;
            case 3:

                // This channel shares directly even when dynamic links are enabled.
                if (!dialog.shareInProgress) {
                    dialog.performShare(4, null);
                }
                break;
            case 4:

                if (!dialog.shareInProgress && dialog.dynamicLinksEnabled) {
                    dialog.shareInProgress = true;
                    dialog.tracker.requestShortLink(5, dialog.apiKey, dialog.entry);
                } else if (!dialog.shareInProgress) {
                    dialog.performShare(5, null);
                }
                break;
            case 5:

                if (!dialog.shareInProgress) {
                    dialog.performShare(6, null);
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
