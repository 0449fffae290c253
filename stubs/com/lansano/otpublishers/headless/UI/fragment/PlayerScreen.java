// Stand-in for the consent library's phone SDK list (UI.fragment.PlayerScreen, not served): the
// SDKs of the consent data with their purpose group and consent state.
package com.lansano.otpublishers.headless.UI.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.adapter.AdapterCallback;

import org.json.JSONObject;

import java.util.Iterator;

public class PlayerScreen extends BottomSheetDialogFragment {

    public OTConfiguration configuration;
    public AdapterCallback parentListener;
    public OTPublishersHeadlessSDK sdk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        JSONObject sdks = sdk.saved("OT_CMP_INTERNAL_SDK_GROUP_MAP");
        for (Iterator<String> ids = sdks.keys(); ids.hasNext(); ) {
            String id = ids.next();
            TextView row = new TextView(requireContext());
            row.setText(id + " (" + sdks.optString(id) + ")" + (sdk.getConsentStatusForSDKId(id) == 1 ? " \u2713" : ""));
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(list);
        return scroll;
    }
}
