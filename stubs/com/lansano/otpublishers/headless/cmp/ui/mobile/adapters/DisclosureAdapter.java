// Stand-in for the consent library's missing cmp.ui.mobile.adapters.DisclosureAdapter (not
// served): one row per entry of a vendor's "disclosures", showing its identifier.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DisclosureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final JSONArray disclosures;

    public DisclosureAdapter(JSONObject disclosure, DetailsUIProperty uiProperty, JSONObject vendor,
            OTConfiguration configuration, PurposeData purposeData) {
        JSONArray list = disclosure.optJSONArray("disclosures");
        disclosures = list != null ? list : new JSONArray();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject item = disclosures.optJSONObject(position);
        ((TextView) holder.itemView).setText(item == null ? null : item.optString("identifier"));
    }

    @Override
    public int getItemCount() {
        return disclosures.length();
    }
}
