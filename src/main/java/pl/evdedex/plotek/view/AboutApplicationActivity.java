/*
 * Shows the about screen as a vertical list of five NamedCount rows handed to AboutAdapter. The
 * first row carries version text formatted from the package info, and the other rows are string
 * resources. The list also gets a divider decoration. onCreate logs a partial page view, and the
 * toolbar's up button closes the screen.
 */
package pl.evdedex.plotek.view;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import about.AboutAdapter;

import app.callbacks.BaseActivity;

import decoration.VerticalDividerDecoration;

import app.di.AppComponent;

import java.util.ArrayList;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.NamedCount;

public class AboutApplicationActivity extends BaseActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public final ArrayList<NamedCount> items = new ArrayList<>();
    public AboutAdapter adapter;

    @Override
    public final void applyTheme(AppComponent component) {
        // Only member injection happens here; the component fills this activity's injectable
        // fields.
        component.injectMembers(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_application);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null) actionBar.setDisplayHomeAsUpEnabled(true);

        PlotekApplication application = (PlotekApplication) getApplication();
        String versionName = null;
        try {
            // If the lookup fails, versionName stays null and String.format writes it as the text
            // "null".
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        }
        PlotekApplication instance = PlotekApplication.instance;
        int versionCode = 0;
        try {
            // A second package lookup reads the version code. On failure it stays 0, so the third
            // placeholder gets "0".
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        }
        String about = getString(R.string.about_app);
        // the middle placeholder is always left empty
        about = String.format(about, versionName, "", Integer.toString(versionCode));

        // The int given to each row is not its list index. For example, the row added second gets
        // 5.
        items.add(new NamedCount(about, 0));
        items.add(new NamedCount(getString(R.string.rodo_consent), 5));
        items.add(new NamedCount(getString(R.string.privacy), 3));
        items.add(new NamedCount(getString(R.string.licences), 2));
        items.add(new NamedCount(getString(R.string.notify_crash), 1));

        adapter = new AboutAdapter(this, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Unlike the settings screen, the list is not declared fixed in size.
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new VerticalDividerDecoration(this, 1, R.drawable.vertical_divider, true));

        // The trailing "null" values are literal strings, not null references.
        analytics.sendPartialPageView(this, "ekran_o_aplikacji", "nie dotyczy", "nie dotyczy", "nie dotyczy", getInstanceId(), "null", "null", "null", "null", false);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen, and returning true marks the item as handled; any other
        // item goes to the parent.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
