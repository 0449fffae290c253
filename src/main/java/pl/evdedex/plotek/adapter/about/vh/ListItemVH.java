/*
 * Handles taps on one text row of an about list. Most actions reset a ClickCounter that it shares
 * with TextItemVH rows. onDebugClick is the switch: when the counter stands at exactly 6 it flips
 * the stored test-adverts flag and shows a toast. Otherwise it opens LicensesActivity. The contact
 * action opens an ACTION_VIEW intent with a subject and device details, the link action opens a
 * URL from resources, and the beta action opens a URL read from remote config. Views are bound
 * before UserSettings is injected, and both are done before any click handler can run.
 */
package pl.evdedex.plotek.adapter.about.vh;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import javax.inject.Inject;

import support.outline.generated.shared.ViewInflater;
import support.tools.common.base.extensions.helpers.AppHelper;

import core.app.main.adapter.about.ClickCounter;
import app.di.AppComponent;
import core.app.main.data.UserSettings;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.view.LicensesActivity;

public class ListItemVH extends RecyclerView.ViewHolder {

    public Activity activity;
    public View itemView;

    @Inject
    public UserSettings debugSettings;

    @BindView(R.id.text)
    public TextView textView;

    public ClickCounter clickCounter;

    public ListItemVH(Activity activity,View itemView,ClickCounter clickCounter) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        ((AppComponent) AppHelper.getComponent()).listItemVHInjector.a(this);

        this.itemView = itemView;
        this.activity = activity;
        this.clickCounter = clickCounter;
    }

    public void onDebugClick(View view) {

        // The counter reaches 6 only after six taps on a TextItemVH row with no reset in between.
        // Those taps go 1, 2, …, 6, while a seventh would wrap it to 0. Any other count, including
        // 0, takes the licenses branch.
        if (clickCounter.count != 6) {
            clickCounter.count = 0;

            Intent myIntent = new Intent(activity, LicensesActivity.class);
            activity.startActivity(myIntent);
        } else {
            clickCounter.count = 0;

            // przełączanie między trybami komercyjnymi a testowymi reklam

            ViewInflater.putBoolean(debugSettings.preferences, "test_adverts_mode_key", !debugSettings.isTestAdvertsMode());

            // The flag is read again after the write, so the toast reports the new mode: if it was
            // off before the tap, this reads true and shows the first string.
            Toast.makeText(
                    activity,
                    activity.getString(
                            debugSettings.isTestAdvertsMode() ?
                                    2131820610 :
                                    2131820609
                    ),
                    Toast.LENGTH_LONG
            ).show();
        }
    }

    /**
     * The counter is reset even if no app can take the intent, so the debug sequence always starts
     * over after a contact tap.
     */
    public void onContactClick(View view) {
        clickCounter.count = 0;

        try {
            Intent emailIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(2131820733))
            );
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "[Plotek Android] - kontakt");
            emailIntent.putExtra(Intent.EXTRA_TEXT, AppHelper.getDeviceInfo((Context) activity));

            activity.startActivity(emailIntent);

        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles ACTION_VIEW for the parsed URI; the user gets
            // a short toast instead of a crash.
            Toast.makeText(activity, 2131820939, Toast.LENGTH_SHORT).show();
        }
    }

    public void onLinkClick(View view) {
        clickCounter.count = 0;

        AppHelper.openUrl(activity.getString(2131821082), activity);
    }

    /**
     * Unlike the other actions, this one leaves the click counter as it is, so it does not
     * interrupt the tap sequence for the debug switch.
     */
    public void onBetaClick(View view) {

        String link = ((PlotekApplication) activity.getApplication()).getRemoteConfig().getString("beta_url");
        AppHelper.openUrl(link, activity);
    }
}
