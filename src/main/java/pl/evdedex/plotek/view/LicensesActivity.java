/*
 * Shows the bundled license list. onCreate reads the raw licenses resource as UTF-8 JSON and
 * parses it into license groups with LoganSquare. It then flattens the groups into one sorted
 * list, shows it in a vertical RecyclerView with dividers, and reports a page view.
 */
package pl.evdedex.plotek.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;

import app.callbacks.BaseActivity;
import helpers.IoUtils;
import app.di.AppComponent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import licenses.LicenseAdapter;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.License;
import pl.evdedex.plotek.model.LicenseType;

import decoration.VerticalDividerDecoration;

public class LicensesActivity extends BaseActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;

    @Override
    public final void applyTheme(AppComponent component) {
        component.injectMembers(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_licenses);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ArrayList<License> licenses = new ArrayList<>();
        // The whole resource is read into memory before decoding.
        byte[] input = IoUtils.readBytes(getResources().openRawResource(R.raw.licenses));

        String result = null;
        try {
            // Java always supports UTF-8, so this catch does not run in practice; if it did,
            // result would stay null.
            result = new String(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            List<LicenseType> list = LoganSquare.parseList(result, LicenseType.class);

            // Each license's text gets its group's description appended, so the group's shared
            // text follows every license in that group.
            for (LicenseType type : list) {
                for (License license : type.getLicenses()) {
                    license.setLicense(license.getLicense() + type.getDescription());
                    licenses.add(license);
                }
            }

            // Sorting uses License's own natural order, across all groups.
            Collections.sort(licenses);

        } catch (IOException e) {
            e.printStackTrace();
        }

        LicenseAdapter adapter = new LicenseAdapter(licenses);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new VerticalDividerDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.vertical_divider, true));

        analytics.sendPartialPageView(this,
                "ekran_licencji_index",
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

        // The up arrow in the toolbar closes the screen.
        if (item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
