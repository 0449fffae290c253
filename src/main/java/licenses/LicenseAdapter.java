/*
 * Shows a list of License objects in a RecyclerView. Each row is inflated from view_license_item
 * into a LicenseViewHolder, which then gets the license name and a click listener built for that
 * holder and license. The adapter reads the list it was given directly, so that list's size and
 * order decide the rows.
 */
package licenses;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.SharedHelpers;

import java.util.List;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.License;

import app.snackbar.ClickDispatcher;

public final class LicenseAdapter extends RecyclerView.Adapter {
    public final List licenses;

    public LicenseAdapter(List<License> licenses) {
        this.licenses = licenses;
    }

    @Override
    public int getItemCount() {
        return licenses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LicenseViewHolder licenseViewHolder = (LicenseViewHolder) viewHolder;
        License license = (License) licenses.get(position);

        String name = license.getName();
        licenseViewHolder.nameView.setText(name);
        // A new ClickDispatcher is made on every bind, so a recycled holder never keeps the
        // license of the row it showed before.
        ClickDispatcher clickDispatcher = new ClickDispatcher(licenseViewHolder, license, 16);
        licenseViewHolder.itemView.setOnClickListener(clickDispatcher);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = SharedHelpers.inflate(parent, R.layout.view_license_item, parent, false);
        return new LicenseViewHolder(view);
    }
}
