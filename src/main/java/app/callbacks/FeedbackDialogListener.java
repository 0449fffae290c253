/*
 * Reacts to a dialog button: type 2 only logs the "anuluj" analytics event, while any other type
 * logs "napisz" and opens a VIEW intent on the contact email URI, with a subject and the text from
 * LinkUtils.diagnosticInfo. The dialog argument is not used.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.core2.LinkUtils;

import app.analytics.PageViewTracker;

import e3.l_2;
import e3.m_2;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.MainActivity;

public final class FeedbackDialogListener implements l_2 {
    public final int type;
    public final MainActivity activity;

    public FeedbackDialogListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void e(m_2 dialog) {
        switch (this.type) {
            case 2:
                int i = MainActivity.initialTabPosition;
                this.activity.analytics.getClass();
                PageViewTracker.sendEvent(this.activity, "aplikacja", "ocena_aplikacji_przekierowanie_email", "anuluj");
                return;
            default:
                int i2 = MainActivity.initialTabPosition;
                this.activity.analytics.getClass();
                PageViewTracker.sendEvent(this.activity, "aplikacja", "ocena_aplikacji_przekierowanie_email", "napisz");
                try {
                    // The URI comes from the contact_us_email string resource, so its scheme
                    // decides which apps can handle the intent.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getString(R.string.contact_us_email)));
                    intent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.mail_request_intent_subject));
                    intent.putExtra("android.intent.extra.TEXT", LinkUtils.diagnosticInfo(this.activity));
                    this.activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException ignored) {
                    Toast.makeText(this.activity, R.string.mail_client_not_found, Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
