// Stand-in for the consent library's phone banner (not in the tree): the banner's title and text
// from the consent data, and its accept all, reject all and settings buttons, for touch. Accept and
// reject all save and send the events the TV banner's keys do; settings opens the preference centre.
package com.lansano.otpublishers.headless.Public;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Internal.Event.OTEvent;
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper;

import org.json.JSONObject;

public final class PhoneBannerFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(requireContext());
        JSONObject data = sdk.saved("OT_CMP_BANNER_DATA").optJSONObject("bannerUIData");
        JSONObject summary = data.optJSONObject("summary");
        JSONObject buttons = data.optJSONObject("buttons");
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText(summary.optJSONObject("title").optString("text"));
        title.setTextSize(18);
        root.addView(title);
        TextView text = new TextView(requireContext());
        text.setText(summary.optJSONObject("description").optString("text"));
        text.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(text);
        root.addView(button(buttons, "acceptAll", v -> save(sdk, 3, "Banner - Allow All")));
        root.addView(button(buttons, "rejectAll", v -> save(sdk, 4, "Banner - Reject All")));
        root.addView(button(buttons, "showPreferences", v -> {
            FragmentActivity activity = requireActivity();
            dismiss();
            sdk.showPreferenceCenterUI(activity);
        }));
        return root;
    }

    Button button(JSONObject buttons, String name, View.OnClickListener onClick) {
        Button button = new Button(requireContext());
        button.setText(buttons.optJSONObject(name).optString("text"));
        button.setOnClickListener(onClick);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    void save(OTPublishersHeadlessSDK sdk, int eventCode, String interactionType) {
        dismiss();
        sdk.saveConsent(interactionType);
        TextPropertyHelper.sendEvent(new OTEvent(eventCode), OTPublishersHeadlessSDK.eventListener);
        OTEvent event = new OTEvent(17);
        event.interactionType = interactionType;
        TextPropertyHelper.sendEvent(event, OTPublishersHeadlessSDK.eventListener);
    }
}
