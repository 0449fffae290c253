// Stand-in for the consent library's missing cmp.ucp.ui.adapters.UcpPurposesAdapter (not served):
// one row per universal consent purpose, its name and its options (in the tree's
// UcPurposesAdapter).
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Helper.UcpHandler;
import com.lansano.otpublishers.headless.UI.CloseActionListener;
import com.lansano.otpublishers.headless.UI.DataModels.PurposeOptionModel;
import com.lansano.otpublishers.headless.UI.UIProperty.UcpUiProperty;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class UcpPurposesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final UcpUiProperty ucpData;
    public final CloseActionListener listener;
    public final UcpHandler ucpHandler;

    public UcpPurposesAdapter(Context context, UcpUiProperty ucpData, CloseActionListener listener, UcpHandler ucpHandler) {
        this.context = context;
        this.ucpData = ucpData;
        this.listener = listener;
        this.ucpHandler = ucpHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(new TextView(parent.getContext()));
        RecyclerView options = new RecyclerView(parent.getContext());
        options.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        row.addView(options);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject purpose = ucpData.purposes.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(purpose.optString("title"));
        ArrayList<PurposeOptionModel> options = new ArrayList<>();
        JSONArray list = purpose.optJSONArray("options");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            PurposeOptionModel m = new PurposeOptionModel();
            m.purposeId = purpose.optString("id");
            m.optionId = o.optString("id");
            m.customPreferenceId = o.optString("customPreferenceId", m.optionId);
            m.optionName = o.optString("name");
            options.add(m);
        }
        ((RecyclerView) row.getChildAt(1)).setAdapter(new UcPurposesAdapter(options,
                purpose.optString("selectionType", "CHECKBOXES"), ucpHandler.dataHandler, true));
    }

    @Override
    public int getItemCount() {
        return ucpData == null ? 0 : ucpData.purposes.size();
    }
}
