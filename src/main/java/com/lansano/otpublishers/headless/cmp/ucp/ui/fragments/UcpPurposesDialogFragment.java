/*
 * Shows a bottom-sheet dialog that lists consent purposes from a loaded UI property set and lets
 * the user save or discard their choices. onCreate builds the sdk when none is set and takes its
 * UCP handler. onCreateView then inflates the layout, binds the views, loads the UI properties and
 * fills in the header texts, logo and purpose list. Once the dialog is shown, the listener set in
 * onCreateDialog sizes it and blocks cancelling. Save commits consent through the sdk and then
 * dismisses, while close, releasing back, and close action type 1 only dismiss.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.lansano.otpublishers.headless.Internal.Helper.UcpHandler;
import com.lansano.otpublishers.headless.Internal.Utils;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.CloseActionListener;
import com.lansano.otpublishers.headless.UI.Helper.UiHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UcpUiProperty;
import com.lansano.otpublishers.headless.UI.mobiledatautils.FragmentUtils;
import com.lansano.otpublishers.headless.cmp.UcpUiPropertyLoader;
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.UcpPurposesAdapter;

import androidx.appcompat.view.ContextThemeWrapper;

public final class UcpPurposesDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, CloseActionListener {

    public static final int NONE = 0;

    public RecyclerView recyclerView;
    public TextView title, mainText, mainInfoText;
    public Button saveConsentPreferences;
    public ImageView closeConsentPref;
    public TextView otPoweredByLogo;
    /**
     * Set in onCreate only when still null, then overwritten in onCreateView with the fragment's
     * current context.
     */
    public Context context;
    public UcpUiProperty ucpData;

    /**
     * May be assigned before onCreate; onCreate builds one only when it is still null and a
     * context exists.
     */
    public OTPublishersHeadlessSDK sdk;
    /**
     * Assigned only when the dialog is shown, so it is null before then.
     */
    public BottomSheetDialog dialog;
    public UiHelper uiHelper;
    public UcpHandler ucpHandler;
    public View headerDivider;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so the sdk, handler and helper built here survive
        // rotation. The sdk is built from the attached context when none was given.
        setRetainInstance(true);

        if (context == null) context = getContext();
        if (context != null && sdk == null) sdk = new OTPublishersHeadlessSDK(context);
        // Without a context there is no sdk, so ucpHandler stays null and onCreateView later sets
        // no adapter on the list.
        if (sdk != null) ucpHandler = sdk.getUcpHandler();

        uiHelper = new UiHelper();

        FragmentUtils.setup(this, getActivity(), "OT_UC_PURPOSES");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Deferred to show time so the BottomSheetDialog and its window exist before layout,
        // cancel and key settings are applied.
        dialog.setOnShowListener(dialog1 -> configureDialog(this, dialog1));
        return dialog;
    }

    /**
     * Static helper that takes the fragment as an explicit parameter. The cast holds because
     * BottomSheetDialogFragment creates a BottomSheetDialog.
     */
    private static void configureDialog(UcpPurposesDialogFragment this$0, DialogInterface dialog1) {
        this$0.dialog = (BottomSheetDialog) dialog1;

        // uiHelper serves only as a null guard here, since setDialogLayout is static.
        if (this$0.uiHelper != null) {
            UiHelper.setDialogLayout(this$0.getActivity(), this$0.dialog);
        }

        BottomSheetDialog dialog;
        dialog = this$0.dialog;
        if (dialog != null) {
            // Turns off back and outside-touch cancelling; the key listener below brings back
            // dismissal, but only on a back release.
            dialog.setCancelable(false);
        }

        dialog = this$0.dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        dialog = this$0.dialog;
        if (dialog != null) {
            // Consumes every key; back released closes the dialog
            dialog.setOnKeyListener((dialog12, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    this$0.dismiss();
                }
                return true;
            });
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (uiHelper != null) {
            // Re-applies the dialog layout for the new configuration; dialog is still null if the
            // sheet has not been shown yet.
            UiHelper.setDialogLayout(getActivity(), dialog);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        // With no context, the bare layout is returned without binding, so the view fields and
        // listeners stay unset.
        if (context == null) {
            return inflater.inflate(R.layout.fragment_ot_uc_purposes, container, false);
        }

        // Inflate with an AppCompat theme when the host context requires one
        View view = Utils.needsAppCompatTheme(context) ? 
                inflater.cloneInContext(new ContextThemeWrapper(context,
                        R.style.Theme_AppCompat_Light_NoActionBar))
                        .inflate(R.layout.fragment_ot_uc_purposes, container, false)
                : inflater.inflate(R.layout.fragment_ot_uc_purposes, container, false);

        UiHelper.setDialogLayout(context, null);

        bindViews(view);
   
        // This replaces the close listener set in bindViews, so a close tap is routed through
        // onClick, which also dismisses.
        saveConsentPreferences.setOnClickListener(this);
        closeConsentPref.setOnClickListener(this);

        ucpData = UcpUiPropertyLoader.load(context);

        title.setText(ucpData != null ? ucpData.title : null);
        title.setTextColor(Color.DKGRAY);

        TextProperty mainTxt = ucpData != null ? ucpData.mainText : null;
        // show is a string, and the text is visible only when it equals "true" ignoring case; for
        // example, "TRUE" shows it, while "yes" or null hides it.
        mainText.setVisibility(mainTxt != null && String.valueOf(true).equalsIgnoreCase(mainTxt.show) ? View.VISIBLE : View.GONE);
        mainText.setTextColor(Color.DKGRAY);

        if (uiHelper != null) {
            UiHelper.setText(context, mainText, mainTxt != null ? mainTxt.text : null);
        }

        TextProperty mainInfoTxt = ucpData != null ? ucpData.mainInfoText : null;
        mainInfoText.setVisibility(mainInfoTxt != null && String.valueOf(true).equalsIgnoreCase(mainInfoTxt.show) ? View.VISIBLE : View.GONE);
        mainInfoText.setTextColor(Color.DKGRAY);

        if (uiHelper != null) {
            UiHelper.setText(context, mainInfoText, mainInfoTxt != null ? mainInfoTxt.text : null);
        }

        otPoweredByLogo.setVisibility(ucpData != null && ucpData.showPoweredByLogo ? View.VISIBLE : View.GONE);

        otPoweredByLogo.setText(requireContext().getString(R.string.ot_powered_by_one_trust));

        // The divider is hidden only for a purposes list that is present and empty; a null list
        // leaves it visible.
        if (ucpData != null && ucpData.purposes != null && ucpData.purposes.isEmpty()) {
            headerDivider.setVisibility(View.GONE);
        }
        // With no handler the adapter is null, so the list renders no rows.
        UcpPurposesAdapter adapter = ucpHandler == null ? null : new UcpPurposesAdapter(context, ucpData, this, ucpHandler);
        recyclerView.setAdapter(adapter);

        // Button colours and label are fixed here and are not taken from ucpData.
        saveConsentPreferences.getBackground().setTint(getResources().getColor(R.color.colorPrimaryOT));
        saveConsentPreferences.setTextColor(getResources().getColor(R.color.whiteOT));
        saveConsentPreferences.setText("Save My Choices");

        return view;
    }

    /**
     * Must run before onCreateView touches any view field, since each field is filled only here
     * from the inflated layout.
     */
    public void bindViews(View view) {
        recyclerView = view.findViewById(R.id.consent_preferences_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        title = view.findViewById(R.id.title);
        saveConsentPreferences = view.findViewById(R.id.btn_save_consent_preferences);
        mainText = view.findViewById(R.id.consent_preferences_title);
        mainInfoText = view.findViewById(R.id.consent_preferences_description);

        closeConsentPref = view.findViewById(R.id.close_cp);
        headerDivider = view.findViewById(R.id.header_rv_divider);
        closeConsentPref.setOnClickListener(v -> dismiss());

        otPoweredByLogo = view.findViewById(R.id.view_powered_by_logo);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save_consent_preferences) {
            // Consent is saved with this label before dismissing; the close button dismisses
            // without saving.
            sdk.saveConsent("UC Preference Center - Confirm");
            UcpPurposesDialogFragment.this.dismiss();
        } else if (v.getId() == R.id.close_cp) {
            UcpPurposesDialogFragment.this.dismiss();
        }
    }

    @Override
    public void onCloseAction(int actionType) {
        // Only action type 1 closes the sheet; any other value is ignored.
        if (actionType == 1) {
            UcpPurposesDialogFragment.this.dismiss();
        }
    }
}
