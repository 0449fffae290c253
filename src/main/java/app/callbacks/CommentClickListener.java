/*
 * Handles two clicks on the comment screen, chosen by type: 0 validates the typed comment and
 * sends it, and any other value logs an analytics event and calls fillUserName on a new guest
 * login dialog.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.analytics.PageViewTracker;

import app.ui2.GuestLoginDialog;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.WriteCommentActivity;

public final class CommentClickListener implements View.OnClickListener {
    public final int type;
    public final WriteCommentActivity activity;

    public CommentClickListener(WriteCommentActivity writeCommentActivity, int i) {
        this.type = i;
        this.activity = writeCommentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = WriteCommentActivity.DEFAULT_FLAG;
                // The keyboard is hidden first, even when a send is already in progress and the
                // click does nothing else.
                View currentFocus = this.activity.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) this.activity.getSystemService("input_method"))
                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                boolean valid = false;
                // While isSending is true the click is ignored, so repeated taps cannot send one
                // comment twice.
                if (!this.activity.isSending) {
                    String trim = this.activity.commentField.getText().toString().trim();
                    // Length checks use the trimmed text: "  a " trims to length 1 and gets the
                    // minimum error, " ab " trims to 2 and passes, and more than 4000 characters
                    // gets the maximum error.
                    if (TextUtils.isEmpty(trim)) {
                        this.activity.commentLayout.setError(this.activity.getString(R.string.comment_error_no_text));
                        if (this.activity.commentField.requestFocus()) {
                            // Only the empty case refocuses the field; mode 5 is
                            // SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard reopens on it.
                            this.activity.getWindow().setSoftInputMode(5);
                        }
                    } else if (trim.length() < 2) {
                        this.activity.commentLayout.setError(this.activity.getString(R.string.comment_error_min_characters));
                    } else if (trim.length() > 4000) {
                        this.activity.commentLayout.setError(this.activity.getString(R.string.comment_error_max_characters));
                    } else {
                        // Clearing the error removes any message left from an earlier failed
                        // attempt.
                        this.activity.commentLayout.setErrorEnabled(false);
                        valid = true;
                    }
                    if (valid) {
                        this.activity.comment.setContent(this.activity.commentField.getText().toString().trim());
                        this.activity.sendComment();
                        return;
                    }
                    return;
                }
                return;
            default:
                int i2 = WriteCommentActivity.DEFAULT_FLAG;
                this.activity.analytics.getClass();
                PageViewTracker.sendEvent(this.activity, "komentarze", "próba_zmiany_loginu", "GUEST");
                new GuestLoginDialog(this.activity).fillUserName();
                return;
        }
    }
}
