// Stand-in for the consent library's missing TV preference centre fragment
// (cmp.ui.tv.fragments.ConsentFragmentHost, not served): lists the purpose groups of the consent
// data with a consent checkbox each, and the allow all, reject all and confirm buttons, which go
// to the host dialog's button actions. On TV a focused group's details show beside the list.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;
import com.lansano.otpublishers.headless.cmp.ui.tv.PcDataLoader;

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
    /** Holds the focused group's details (on TV only). */
    FrameLayout details;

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
            box.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && details != null) {
                    showDetails(group);
                }
            });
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
        if (!OTStringUtils.isTvUiMode(requireContext())) {
            return scroll;
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.addView(scroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        details = new FrameLayout(requireContext());
        details.setId(View.generateViewId());
        root.addView(details, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return root;
    }

    /** The focused group's details (TvPurposeDetailFragment) beside the list. */
    void showDetails(JSONObject group) {
        PcData data = PcDataLoader.loadPcData(requireContext());
        if (data == null) {
            return;
        }
        TvPurposeDetailFragment fragment = new TvPurposeDetailFragment();
        fragment.setGroup(group);
        fragment.setGroupData(data);
        fragment.setGroupProperty(detailsLook());
        fragment.setSdk(otPublishersHeadlessSDK);
        fragment.setFocusNavigator(this);
        fragment.setEventListener(event -> TextPropertyHelper.sendEvent(event, eventListener));
        getChildFragmentManager().beginTransaction().replace(details.getId(), fragment).commit();
    }

    /** The details' colours: light text on a dark pane, inverted on the focused card. */
    static ButtonsUiProperty detailsLook() {
        ButtonsUiProperty p = new ButtonsUiProperty();
        p.backgroundColor = "#1E1E1E";
        p.textProperty.textColor = "#E8E8E8";
        p.buttonStyle.focusColor = "#E8E8E8";
        p.buttonStyle.focusTextColor = "#1E1E1E";
        return p;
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

    /** The dialog hosting the screens, when it is the TV consent dialog. */
    public TvCmpDialogFragment getPcFragment() {
        return hostListener instanceof TvCmpDialogFragment ? (TvCmpDialogFragment) hostListener : null;
    }

    /**
     * From a purpose's details: 17/18 open the IAB/Google vendor list; any other move returns
     * focus to the purpose list.
     */
    public void onNavigation(int action) {
        TvCmpDialogFragment host = getPcFragment();
        if ((action == 17 || action == 18) && host != null) {
            host.showVendorList(null, false, action == 18);
        } else if (getView() != null) {
            getView().requestFocus();
        }
    }
}
