/*
 * Shows the application regulations from a bundled HTML file in a WebView, under a toolbar with an
 * up arrow, and reports one page view on each creation. applyTheme passes the activity to the
 * component's member injection.
 */
package pl.evdedex.plotek.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.di.AppComponent;

import app.callbacks.BaseActivity;

import pl.evdedex.plotek.R;

public class RegulationsActivity extends BaseActivity {

    public Toolbar toolbar;
    public WebView webView;

    @Override
    public final void applyTheme(final AppComponent appComponent) {
        appComponent.injectMembers(this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulations);
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.regulations_web_view);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        webView.loadUrl("file:///android_asset/regulations.html");
        analytics.sendPartialPageView(this, "ekran_regulaminu_aplikacji", "nie dotyczy", "nie dotyczy",
                "nie dotyczy", getInstanceId(), "null", "null", "null", "null", false);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen. Every other item goes to the base class.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
