// Stand-in for the consent library's TV IAB illustrations dialog (cmp.ui.tv.fragments.
// IabIllustrationDialog, not served): the group's name and its illustrations, one a line.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;

import org.json.JSONArray;
import org.json.JSONObject;

public class IabIllustrationDialog extends DialogFragment {

    public PcData pcData;
    public JSONObject groupJson;
    TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = new TextView(requireContext());
        text.setFocusable(true);
        refresh();
        return text;
    }

    /** Shows groupJson again. */
    public void refresh() {
        if (text == null || groupJson == null) {
            return;
        }
        StringBuilder s = new StringBuilder(groupJson.optString("groupName"));
        JSONArray illustrations = groupJson.optJSONArray("iabIllustrations");
        for (int i = 0; illustrations != null && i < illustrations.length(); i++) {
            s.append('\n').append(illustrations.optString(i));
        }
        text.setText(s);
    }
}
