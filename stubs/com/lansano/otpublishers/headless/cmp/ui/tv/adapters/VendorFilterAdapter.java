// Stand-in for the consent library's cmp.ui.tv.adapters.VendorFilterAdapter (not served): the
// purpose groups of the TV vendor list filter, one checkbox each; a checked group is true in
// selectedFilters.
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListFilterFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

public final class VendorFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final JSONArray purposes;
    final String selectedLabel;
    final VendorListFilterFragment fragment;
    public HashMap<String, Boolean> selectedFilters;

    public VendorFilterAdapter(JSONArray purposes, String selectedLabel, HashMap<String, Boolean> selectedFilters,
            VendorListFilterFragment fragment, ButtonsUiProperty uiProperty) {
        this.purposes = purposes;
        this.selectedLabel = selectedLabel;
        this.selectedFilters = selectedFilters;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox box = new CheckBox(parent.getContext());
        box.setId(R.id.ot_tv_filter_item_card);
        return new RecyclerView.ViewHolder(box) {
        };
    }

    /** A checked group is also put in the fragment's selection, which apply reports. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject group = purposes.optJSONObject(position);
        String id = group.optString("groupId");
        CheckBox box = (CheckBox) holder.itemView;
        box.setOnCheckedChangeListener(null);
        box.setText(group.optString("groupName"));
        box.setChecked(Boolean.TRUE.equals(selectedFilters.get(id)));
        box.setContentDescription(box.isChecked() ? group.optString("groupName") + " " + selectedLabel : null);
        box.setOnCheckedChangeListener((b, checked) -> {
            if (checked) {
                selectedFilters.put(id, true);
            } else {
                selectedFilters.remove(id);
            }
            fragment.setSelectedFilters(selectedFilters);
        });
    }

    @Override
    public int getItemCount() {
        return purposes.length();
    }
}
