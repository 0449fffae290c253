// Stand-in for the consent library's cmp.ui.tv.adapters.TvFilterAdapter (not served): the
// purpose groups of the TV filter sheet, one checkbox each; checked groups are in selectedItems.
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvFilterDialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class TvFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final JSONArray categories;
    final String textColor;
    public ArrayList<String> selectedItems;

    public TvFilterAdapter(JSONArray categories, String textColor, ArrayList<String> selectedItems,
            TvFilterDialogFragment fragment, ButtonsUiProperty uiProperty) {
        this.categories = categories;
        this.textColor = textColor;
        this.selectedItems = selectedItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox box = new CheckBox(parent.getContext());
        box.setId(R.id.ot_tv_filter_item_card);
        box.setTextColor(Color.parseColor(textColor));
        return new RecyclerView.ViewHolder(box) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject group = categories.optJSONObject(position);
        String id = group.optString("groupId");
        CheckBox box = (CheckBox) holder.itemView;
        box.setOnCheckedChangeListener(null);
        box.setText(group.optString("groupName"));
        box.setChecked(selectedItems.contains(id));
        box.setOnCheckedChangeListener((b, checked) -> {
            selectedItems.remove(id);
            if (checked) {
                selectedItems.add(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.length();
    }
}
