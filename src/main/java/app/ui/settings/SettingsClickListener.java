/*
 * Runs one of four settings actions chosen by its code: writing a contact email, opening the
 * privacy page, opening licenses or toggling the test adverts flag, or opening the beta page. It
 * reaches the activity, the shared AboutState and the settings through the holder it was made for.
 * Every branch except the beta one resets the state's position to 0.
 */
package app.ui.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.core.AppSettings;

import app.core2.LinkUtils;

import about.AboutState;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.LicensesActivity;

public final class SettingsClickListener implements View.OnClickListener{

    public final int action;
    public final InfoViewHolder holder;

    // ================================================================
    public SettingsClickListener(@NonNull final InfoViewHolder holder, final int action) {
        this.action = action;
        this.holder = holder;
    }

    // ================================================================
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Send email
                Activity activity=holder.activity;
                AboutState state=holder.menuState;
                state.position=0;
                // If no app can handle the intent, the exception is caught and a toast is shown
                // instead of crashing.
                try {
                    Intent emailIntent=new Intent(Intent.ACTION_VIEW, Uri.parse(
                            activity.getString(R.string.contact_us_email)));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "[Plotek Android] - kontakt");
                    // The body is prefilled with diagnostic details about the app and device.
                    emailIntent.putExtra(Intent.EXTRA_TEXT, LinkUtils.diagnosticInfo(activity));
                    activity.startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, R.string.mail_client_not_found, Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case 1:
                // Privacy
                holder.menuState.position=0;
                activity=holder.activity;
                LinkUtils.openCustomTab(activity, activity.getString(R.string.privacy_url));
                break;
            case 2:
                state=holder.menuState;
                // Licenses, or toggle the test adverts mode when position is 6
                int position=state.position;
                activity=holder.activity;
                // Only when the shared position is exactly 6 does this click toggle the flag. Both
                // paths reset it to 0, so the next click opens licenses unless the position is
                // brought back to 6.
                if (position == 6) {
                    state.position = 0;
                    AppSettings settings = holder.prefs;
                    // Reads the current flag, defaulting to false, and stores its opposite.
                    boolean on = settings.prefs.getBoolean("test_adverts_mode_key", false);
                    settings.putBoolean("test_adverts_mode_key", !on);
                    // The flag is read again after the write to pick the on or off message.
                    Toast.makeText(activity, activity.getString(
                            holder.prefs.prefs.getBoolean("test_adverts_mode_key", false) ? R.string.adtest_mode_on :
                                    R.string.adtest_mode_off),
                            Toast.LENGTH_LONG).show();
                } else {
                    state.position = 0;
                    activity.startActivity(new Intent(activity, LicensesActivity.class));
                }
                break;
            // Any code other than 0, 1 or 2 opens the beta URL taken from the app component, and
            // the position is left unchanged.
            default:
                // Show beta section
                activity=holder.activity;
                PlotekApplication app = (PlotekApplication) activity.getApplication();
                String url = app.getAppComponent().getString("beta_url");
                LinkUtils.openCustomTab(activity, url);
                break;
        }
    }

}
