// Stand-in for the consent library's cmp.ui.mobile.adapters.PurposesAdapter (not served): the
// purpose groups of the phone preference centre, each with its description and a consent switch
// (none for an always active group); a switch change is kept unsaved in the SDK until a button
// saves it. The description of a group with IAB illustrations opens them.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Event.EventHelper;
import com.lansano.otpublishers.headless.Internal.Event.OTEvent;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper;
import com.lansano.otpublishers.headless.UI.adapter.AdapterCallback;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.IabIllustrationDetailsFragment;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurposesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The preference centre data the rows were last given. */
    static JSONObject pcDataJson;

    public final Context context;
    final OTPublishersHeadlessSDK sdk;
    final EventHelper eventHelper;
    final OTConfiguration configuration;
    final PcData pcData;
    public JSONArray pcGroups;

    public PurposesAdapter(Context context, OTPublishersHeadlessSDK sdk, EventHelper eventHelper, AdapterCallback callback,
            OTConfiguration configuration, JSONArray pcGroups, PcData pcData) {
        this.context = context;
        this.sdk = sdk;
        this.eventHelper = eventHelper;
        this.configuration = configuration;
        this.pcData = pcData;
        this.pcGroups = pcGroups;
    }

    public static void updateData(JSONObject pcData) {
        pcDataJson = pcData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(new Switch(context));
        row.addView(new TextView(context));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject group = pcGroups.optJSONObject(position);
        String id = group.optString("groupId");
        LinearLayout row = (LinearLayout) holder.itemView;
        Switch toggle = (Switch) row.getChildAt(0);
        toggle.setOnCheckedChangeListener(null);
        toggle.setText(group.optString("groupName"));
        toggle.setChecked(group.optBoolean("alwaysActive") || sdk.getPurposeConsentLocal(id) == 1);
        toggle.setEnabled(!group.optBoolean("alwaysActive"));
        toggle.setOnCheckedChangeListener((b, checked) -> {
            sdk.updatePurposeConsent(id, checked);
            OTEvent event = new OTEvent(7);
            event.pc = id;
            event.consentStatus = checked ? 1 : 0;
            TextPropertyHelper.logEvent(event, eventHelper);
        });
        TextView description = (TextView) row.getChildAt(1);
        description.setText(group.optString("groupDescription"));
        description.setOnClickListener(group.has("iabIllustrations") ? v -> showIllustrations(group) : null);
    }

    /** The group's IAB illustrations sheet (IabIllustrationDetailsFragment). */
    void showIllustrations(JSONObject group) {
        IabIllustrationDetailsFragment sheet = IabIllustrationDetailsFragment.newInstance(configuration, group, pcData);
        sheet.setOtPublishersHeadlessSDK(sdk);
        sheet.show(((FragmentActivity) context).getSupportFragmentManager(), "OT_IAB_ILLUSTRATION_DETAILS_TAG");
    }

    @Override
    public int getItemCount() {
        return pcGroups.length();
    }
}
