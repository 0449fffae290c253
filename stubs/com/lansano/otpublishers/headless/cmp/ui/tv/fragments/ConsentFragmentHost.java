// Stand-in for the consent library's missing TV preference centre fragment
// (cmp.ui.tv.fragments.ConsentFragmentHost, not served): lists the purpose groups of the consent
// data with a consent checkbox each, and the allow all, reject all and confirm buttons, which go
// to the host dialog's button actions.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConsentFragmentHost extends Fragment {

    /** The dialog hosting the screens. */
    public interface PreferenceCenterListener {

        void handleButtonAction(int actionId);
    }

    public OTEventListener eventListener;
    public PreferenceCenterListener hostListener;
    public OTPublishersHeadlessSDK otPublishersHeadlessSDK;
    public OTConfiguration otConfiguration;
    public boolean fetched;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        JSONArray groups = otPublishersHeadlessSDK.groups();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            String id = group.optString("groupId");
            CheckBox box = new CheckBox(requireContext());
            box.setText(group.optString("groupName"));
            box.setChecked(otPublishersHeadlessSDK.getPurposeConsentLocal(id) == 1);
            box.setEnabled(!group.optBoolean("alwaysActive"));
            box.setOnCheckedChangeListener((b, checked) -> otPublishersHeadlessSDK.updatePurposeConsent(id, checked));
            list.addView(box);
            TextView description = new TextView(requireContext());
            description.setText(group.optString("groupDescription"));
            list.addView(description);
        }
        list.addView(button("Allow All", 21));
        list.addView(button("Reject All", 22));
        list.addView(button("Confirm My Choices", 14));
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(list);
        return scroll;
    }

    Button button(String text, int actionId) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(v -> hostListener.handleButtonAction(actionId));
        return button;
    }

    public static void showConsentFragment(ConsentFragmentHost f) {
        if (f.getView() != null) {
            f.getView().setVisibility(View.VISIBLE);
        }
    }

    public static void hideConsentFragment(ConsentFragmentHost f) {
        if (f.getView() != null) {
            f.getView().setVisibility(View.GONE);
        }
    }

    /** Focus moving onto a button keeps it in view. */
    public static void onFirstFocusChange(ConsentFragmentHost f, View view, boolean hasFocus) {
        if (hasFocus) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()));
        }
    }

    public static void onSecondFocusChange(ConsentFragmentHost f, View view, boolean hasFocus) {
        onFirstFocusChange(f, view, hasFocus);
    }

    public static void onThirdFocusChange(ConsentFragmentHost f, View view, boolean hasFocus) {
        onFirstFocusChange(f, view, hasFocus);
    }

    public static void onFourthFocusChange(ConsentFragmentHost f, View view, boolean hasFocus) {
        onFirstFocusChange(f, view, hasFocus);
    }

    /** Unsaved choices are dropped when the screen is destroyed. */
    public static void onFragmentStateChanged(ConsentFragmentHost f, LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && f.otPublishersHeadlessSDK != null) {
            f.otPublishersHeadlessSDK.resetUpdatedConsent();
        }
    }

    public static void onViewStateChanged(ConsentFragmentHost f, LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            showConsentFragment(f);
        }
    }
}
