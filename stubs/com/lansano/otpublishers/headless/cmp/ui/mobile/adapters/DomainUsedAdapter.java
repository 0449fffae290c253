// Stand-in for the consent library's missing cmp.ui.mobile.adapters.DomainUsedAdapter (not
// served): one row per domain a vendor uses.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DomainUsedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final JSONArray domains;

    public DomainUsedAdapter(JSONArray domains, PurposeData purposeData, DetailsUIProperty uiProperty,
            OTConfiguration configuration) {
        this.domains = domains;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject item = domains.optJSONObject(position);
        ((TextView) holder.itemView).setText(item == null ? domains.optString(position) : item.optString("domain"));
    }

    @Override
    public int getItemCount() {
        return domains.length();
    }
}
