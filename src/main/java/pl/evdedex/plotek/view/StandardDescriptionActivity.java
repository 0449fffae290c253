/*
 * Shows a title and a text body taken from a Parceler-wrapped StandardDescriptionItem in the
 * launching Intent, under a toolbar with an up arrow. When the extra yields no item, the screen
 * closes; otherwise one page view is reported. applyTheme passes the activity to the component's
 * member injection.
 */
package pl.evdedex.plotek.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.di.AppComponent;

import app.callbacks.BaseActivity;

import org.parceler.Parcels;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.StandardDescriptionItem;

public class StandardDescriptionActivity extends BaseActivity {

    public Toolbar toolbar;
    public TextView descriptionView;
    /**
     * Kept as a field because onCreate sets its title only after reading the item. It is null when
     * no support action bar exists.
     */
    public ActionBar actionBar;
    public StandardDescriptionItem descriptionItem;

    @Override
    public final void applyTheme(final AppComponent appComponent) {
        appComponent.injectMembers(this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard_description);
        toolbar = findViewById(R.id.toolbar);
        descriptionView = findViewById(R.id.description);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final Intent args = getIntent();

        if(args != null){
            // The launcher must wrap the item with Parcels.wrap under this exact key.
            descriptionItem = Parcels.unwrap(args.getParcelableExtra("serial_standard_description_item"));

            // The title, text and page view apply only when an item was unwrapped. With no item
            // the screen closes without reporting a view.
            if(descriptionItem != null) {
                actionBar.setTitle(descriptionItem.getTitle());
                descriptionView.setText(descriptionItem.getDescription());

                analytics.sendPartialPageView(this, "ekran_licencji", "nie dotyczy", "nie dotyczy",
                        "nie dotyczy", getInstanceId(), "null","null","null","null", false);

            } else {
                finish();
            }
        }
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
