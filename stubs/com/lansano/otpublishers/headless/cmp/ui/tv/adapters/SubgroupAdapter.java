// Stand-in for the consent library's cmp.ui.tv.adapters.SubgroupAdapter (not served): the
// subgroups of a TV purpose group, one consent checkbox each; a change goes to the SDK and then to
// the listener, which rederives the parent group.
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubgroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The purpose details the rows report to. */
    public interface Listener {

        void onKeyNavigation(int keyCode);

        /** state 1: consent changed (purposeStatus), 2: legitimate interest, 3: both. */
        void onSubgroupStatusChanged(int state, boolean purposeStatus, boolean legIntPurposeStatus);

        void onNavigateBack();
    }

    public final JSONArray subgroups;
    final Context context;
    final OTPublishersHeadlessSDK sdk;
    final Listener listener;

    public SubgroupAdapter(JSONArray subgroups, Context context, OTPublishersHeadlessSDK sdk, Listener listener,
            PcData pcData, int focusTargetId, boolean useCloseViewUpFocus) {
        this.subgroups = subgroups;
        this.context = context;
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new CheckBox(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject subgroup = subgroups.optJSONObject(position);
        String id = subgroup.optString("groupId");
        CheckBox box = (CheckBox) holder.itemView;
        box.setOnCheckedChangeListener(null);
        box.setText(subgroup.optString("groupName"));
        box.setChecked(sdk.getPurposeConsentLocal(id) == 1);
        box.setOnCheckedChangeListener((b, checked) -> {
            sdk.updatePurposeConsent(id, checked);
            listener.onSubgroupStatusChanged(1, checked, false);
        });
    }

    @Override
    public int getItemCount() {
        return subgroups.length();
    }
}
