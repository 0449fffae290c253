/*
 * Shows one URL from the url_key extra in a WebView under a toolbar whose up button is a close
 * icon, and reports a page view.
 */
package pl.evdedex.plotek.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.callbacks.BaseActivity;
import app.core2.ViewUtils;
import app.di.AppComponent;

import pl.evdedex.plotek.R;

public class InternalWebviewActivity extends BaseActivity {

    public WebView webView;

    @Override
    public final void applyTheme(AppComponent component) {
        // Fills this activity's injected fields from the component.
        component.injectMembers(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_webview);


        webView = (WebView) findViewById(R.id.webview);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(ViewUtils.getDrawableCompat(R.drawable.ic_close_white_24dp, this));
        }

        if (getIntent() != null) {
            String url = getIntent().getStringExtra("url_key");
            // Without a URL the screen finishes, but the page view below is still sent, because
            // finish does not return from onCreate.
            if (url != null) {
                webView.loadUrl(url);
            } else {

                finish();
            }
        }

        analytics.sendPartialPageView(this,
                "ekran_przegl\u0105darki_webview",
                "nie dotyczy",
                "nie dotyczy",
                "nie dotyczy",
                getInstanceId(),
                "null",
                "null",
                "null",
                "null",
                false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The close icon in the toolbar acts as the home item and only finishes the screen.
        if (item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
