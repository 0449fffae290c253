/*
 * Shows a screen with an up-arrow toolbar and a vertical list of two fixed entries, and reports
 * one page view each time it is created. onCreate builds the entries from string resources, hands
 * them to an AboutAdapter and attaches the adapter to the RecyclerView with a one-pixel divider
 * decoration. applyTheme passes the activity to the component's member injection.
 */
package pl.evdedex.plotek.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import about.AboutAdapter;

import app.callbacks.BaseActivity;

import decoration.VerticalDividerDecoration;

import app.di.AppComponent;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.NamedCount;

public class PersonalDataActivity extends BaseActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;

    public AboutAdapter adapter;

    /**
     * The list is final and is filled only in onCreate. The order of additions is the order of
     * rows on screen.
     */
    public final ArrayList<NamedCount> items = new ArrayList<>();

    @Override
    public final void applyTheme(final AppComponent appComponent) {
        appComponent.injectMembers(this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The consent entry is added first and the privacy entry second, so they show in that
        // order. The number given with each entry is passed through as it stands.
        final NamedCount operator = new NamedCount(this.getString(R.string.rodo_consent), 5);
        items.add(operator);

        final NamedCount privacyPolicy = new NamedCount(this.getString(R.string.privacy), 3);
        items.add(privacyPolicy);


        adapter = new AboutAdapter(this, items);
        final LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(this);
        recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(recyclerLayoutManager);
        // false tells RecyclerView that adapter changes may change its size, so it measures itself
        // again instead of assuming a fixed size.
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new VerticalDividerDecoration(this, 1,
                R.drawable.vertical_divider, true));
        // This runs on every onCreate, including a recreation after rotation, because no
        // saved-state check guards it.
        analytics.sendPartialPageView(this, "ekran_przetwarzanie_danych_osobowych", "nie dotyczy", "nie dotyczy",
                "nie dotyczy", getInstanceId(), "null", "null", "null", "null", false);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow closes this screen instead of navigating to a parent activity. Every
            // other item goes to the base class.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
