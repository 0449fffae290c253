/*
 * Hosts the consent UI for TV as a full-height bottom sheet dialog that cannot be cancelled.
 * onCreate puts either a banner or a preference center into the child container tv_main_lyt,
 * depending on displayMode. The child screens call back into handleButtonAction with numeric
 * action ids. Each id either saves consent on a background thread and dismisses the dialog, opens
 * another screen (preference center, IAB or Google vendor list), or closes the current screen.
 * currentScreen records which screen is showing, so the close action (23) knows which event to
 * send and where to go back to. sdk, eventListener and otConfiguration are shared with every child
 * fragment built here, so callers must set them before onCreate runs.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lansano.otpublishers.headless.Internal.Event.OTEvent;
import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper;
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataUtils;
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils;
import com.lansano.otpublishers.headless.cmp.CmpPrefs;
import com.lansano.otpublishers.headless.cmp.api.CmpApiCallback;
import com.lansano.otpublishers.headless.cmp.api.ConsentApi;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.R.id;
import androidx.appcompat.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public final class TvCmpDialogFragment extends BottomSheetDialogFragment implements ConsentFragmentHost.PreferenceCenterListener {

    /**
     * Screen value for the banner. onCreate assigns it when displayMode is 0, and
     * handleButtonAction(23) treats 0 as the banner case.
     */
    public static final int STATE_NONE = 0;
    public TvBannerFragment bannerFragment;
    public OTPublishersHeadlessSDK sdk;

    public TextPropertyHelper uiHelper;
    public OTEventListener eventListener;

    public BottomSheetDialog bottomSheetDialog;
    public FrameLayout bottomSheetLayout;
    public BottomSheetBehavior<View> bottomSheetBehavior;


    /**
     * Values used in this class: 0 is the banner, 1 the preference center, 3 the vendor list
     * reached through action 15, 4 the Google vendor list and 5 the IAB vendor list. Value 6 is
     * handled on close but is not assigned anywhere in this class.
     */
    public int currentScreen;
    @Nullable
    public ConsentFragmentHost preferenceCenterFragment;
    public OTConfiguration otConfiguration;
    public FragmentActivity activity;
    /**
     * 0 starts with the banner; any other value opens the preference center directly from
     * onCreate. The value is also copied into the TvDataUtils singleton.
     */
    public int displayMode;

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new com.lansano.otpublishers.headless.UI.TVUI.fragments.DialogShowListener(this, 28));
        return dialog;
    }


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        uiHelper = new TextPropertyHelper();
        Context ctx = requireContext();
        int layoutRes = com.lansano.otpublishers.headless.R.layout.ot_pc_main_tvfragment;
        View root;
        // In TV UI mode the layout is inflated through a clone of the inflater themed with
        // Theme.AppCompat.Light.NoActionBar. Otherwise the inflater passed in is used with its own
        // theme.
        if (OTStringUtils.isTvUiMode(ctx)) {
            int themeRes = R.style.Theme_AppCompat_Light_NoActionBar;
            LayoutInflater tvInflater = inflater.cloneInContext(new ContextThemeWrapper(ctx, themeRes));
            root = tvInflater.inflate(layoutRes, container, false);
        } else {
            root = inflater.inflate(layoutRes, container, false);
        }
        return root;
    }

    /**
     * Static accessor that the anonymous failure callback in fetchPreferenceCenterData uses to
     * reach the banner.
     */
    public static final TvBannerFragment getBannerFragment(TvCmpDialogFragment fragment) {
        return fragment.bannerFragment;
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the full height after a configuration change, so the sheet matches the new
        // display height. If bottomSheetDialog is still null, setupFullHeight works on a freshly
        // built dialog instead.
        setupFullHeight(bottomSheetDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        // A new SDK is created only when the caller injected none and an activity is attached.
        // Otherwise sdk keeps whatever was set, which may still be null.
        if (activity != null && sdk == null) {
            sdk = new OTPublishersHeadlessSDK(requireContext());
        }

        MobileDataUtils.setupContainer(this, getActivity(), "OT_TV_CONTAINER");

        if (displayMode == 0) { // showBanner
            currentScreen = STATE_NONE;

            TvBannerFragment bannerFrag = new TvBannerFragment();
            Bundle args = new Bundle();
            args.putString("OTBannerTVFragment", "OT_BANNER");
            bannerFrag.setArguments(args);
            bannerFrag.listener = this;
            bannerFrag.otConfiguration = otConfiguration;
            bannerFragment = bannerFrag;

            // Show the bannerFragment in tv_main_lyt
            FragmentManager fragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // This runs after setArguments, so the bundle exists and the banner receives
            // focused-button index 0 before the transaction commits.
            setFocusedButton(0);

            fragmentTransaction.replace(com.lansano.otpublishers.headless.R.id.tv_main_lyt, bannerFragment);
            // The named back stack entry lets a later replace by the preference center be popped
            // back to this banner.
            fragmentTransaction.addToBackStack("OT_BANNER");
            fragmentTransaction.commit();
        } else {
            // A non-zero displayMode skips the banner. eventListener and sdk must therefore
            // already be set here, or showPreferenceCenter throws NullPointerException.
            showPreferenceCenter(false);
        }

        TvDataUtils.getInstance().displayMode = displayMode;
    }

    /**
     * eventListener and sdk are passed to Intrinsics.checkNotNull before the preference center
     * fragment is built, so set them first. fetched is forwarded to the fragment unchanged.
     */
    public final void showPreferenceCenter(boolean fetched) {
        // Screen 1 makes a later close action send event 6 and fall back to screen 0.
        currentScreen = 1;
        OTEventListener listener = eventListener;
        Intrinsics.checkNotNull(listener);
        OTPublishersHeadlessSDK s = sdk;

        Intrinsics.checkNotNull(s);
        OTConfiguration cfg = otConfiguration;

        ConsentFragmentHost pcFrag = new ConsentFragmentHost();
        Bundle args = new Bundle();
        args.putString("TV_PC_CONTENT", "OT_PC");
        pcFrag.setArguments(args);
        pcFrag.eventListener = listener;
        pcFrag.hostListener = this;

        pcFrag.otPublishersHeadlessSDK = s;
        pcFrag.otConfiguration = cfg;
        // Callers in this class pass true from both paths of fetchPreferenceCenterData, with or
        // without a network fetch, and false only from onCreate.
        pcFrag.fetched = fetched;

        preferenceCenterFragment = pcFrag;

        FragmentManager fm = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction tx = fm.beginTransaction();
        int containerId = com.lansano.otpublishers.headless.R.id.tv_main_lyt;
        Intrinsics.checkNotNull(preferenceCenterFragment);
        tx.replace(containerId, preferenceCenterFragment);

        // The back stack entry is what handleButtonAction(23) pops to leave the preference center.
        tx.addToBackStack("OT_PC");
        tx.commit();
    }

    /**
     * The dialog must be a BottomSheetDialog, or the cast throws. setupFullHeight runs first;
     * layout and behavior are then looked up again from the same dialog. Back and outside touches
     * cannot cancel it, so the screens close only through handleButtonAction.
     */
    public static final void setupBottomSheet(TvCmpDialogFragment fragment, DialogInterface dialogInterface) {
        fragment.bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        fragment.setupFullHeight(fragment.bottomSheetDialog);

        Intrinsics.checkNotNull(fragment.bottomSheetDialog);
        fragment.bottomSheetLayout = fragment.bottomSheetDialog.findViewById(id.design_bottom_sheet);

        if (fragment.bottomSheetLayout != null) {
            fragment.bottomSheetBehavior = BottomSheetBehavior.from(fragment.bottomSheetLayout);
        }

        Intrinsics.checkNotNull(fragment.bottomSheetDialog);
        fragment.bottomSheetDialog.setCancelable(false);
        Intrinsics.checkNotNull(fragment.bottomSheetDialog);
        fragment.bottomSheetDialog.setCanceledOnTouchOutside(false);

        // If the dialog had no design_bottom_sheet view, behavior was never assigned and this
        // check throws NullPointerException.
        Intrinsics.checkNotNull(fragment.bottomSheetBehavior);
        fragment.bottomSheetBehavior.setSkipCollapsed(true);

        Intrinsics.checkNotNull(fragment.bottomSheetBehavior);
        fragment.bottomSheetBehavior.setHideable(false);

        Intrinsics.checkNotNull(fragment.bottomSheetBehavior);
        DisplayMetrics bottomSheetDisplayMetrics = new DisplayMetrics();

        if (fragment.getActivity() != null) {
            fragment.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(bottomSheetDisplayMetrics);
        } else {
            OTLogger.log("OneTrust", Log.ERROR, "TV: getActivity() returned null");
        }

        // The peek height equals the full display height, so a collapsed sheet still fills the
        // screen. With no activity the metrics stay zeroed, giving a peek height of 0.
        int bottomSheetHeightPixels = bottomSheetDisplayMetrics.heightPixels;
        fragment.bottomSheetBehavior.setPeekHeight(bottomSheetHeightPixels);

        Intrinsics.checkNotNull(fragment.bottomSheetDialog);
        fragment.bottomSheetDialog.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.fragments.DialogKeyListener(2));
    }

    // Key events are not consumed by the dialog
    public static final boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Because false is returned, key events continue to the dialog's own handling. With
        // setCancelable(false), back does not close it.
        return false;
    }

    /**
     * Writes the index under OT_TV_FOCUSED_BTN into the banner's argument bundle. It does nothing
     * when there is no banner or the banner has no arguments. Callers use 0 on creation, 1 after
     * the preference center opens and 2 for action 15.
     */
    public final void setFocusedButton(int i) {
        TvBannerFragment hostFragment = this.bannerFragment;
        if (hostFragment != null && hostFragment.getArguments() != null) {
            TvBannerFragment hostFragmentN = this.bannerFragment;
            if (hostFragmentN != null) {
                Bundle args = hostFragmentN.requireArguments();
                if (args != null) {
                    args.putInt("OT_TV_FOCUSED_BTN", i);
                }
            }
        }
    }

    /**
     * Stretches the sheet to the display height, clears its background and expands it. A null
     * argument with an attached activity is replaced by a new BottomSheetDialog held only in this
     * parameter, so the field is left unchanged. With a null argument and no activity,
     * checkNotNull throws.
     */
    public final void setupFullHeight(@Nullable BottomSheetDialog bottomSheetDialog) {
        Context context = getActivity();
        if (context != null && bottomSheetDialog == null) {
            OTLogger.log("OTTV", Log.DEBUG, "setupFullHeight: null instance found, recreating bottomSheetDialog");
            bottomSheetDialog = new BottomSheetDialog(requireActivity());
        }
        Intrinsics.checkNotNull(bottomSheetDialog);
        final FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.lansano.otpublishers.headless.R.id.design_bottom_sheet);
        this.bottomSheetLayout = bottomSheet;
        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            this.bottomSheetBehavior = behavior;

            View view = this.bottomSheetLayout;
            Intrinsics.checkNotNull(view);

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (this.getActivity() != null) {
                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            } else {
                OTLogger.log("OneTrust", Log.ERROR, "TV: getActivity() returned null");
            }

            // heightPixels stays 0 when no activity was attached, so the sheet would be given
            // height 0.
            int windowHeight = displayMetrics.heightPixels;
            if (layoutParams != null) layoutParams.height = windowHeight;

            View view2 = this.bottomSheetLayout;
            Intrinsics.checkNotNull(view2);
            view2.setLayoutParams(layoutParams);

            View view3 = this.bottomSheetLayout;
            Intrinsics.checkNotNull(view3);
            view3.setBackgroundColor(android.graphics.Color.TRANSPARENT);

            BottomSheetBehavior<View> behavior1 = this.bottomSheetBehavior;
            Intrinsics.checkNotNull(behavior1);
            // State 3 is the expanded state, so the sheet opens fully rather than at its peek
            // height.
            behavior1.setState(3); // BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Sets the OTEventListener to listen to the UI events raised from this fragment.
     *
     * @param otEventListener an instance of OTEventListener interface implementation
     */
    public final void setEventListener(OTEventListener otEventListener) {
        // Must be called before any preference center is built, because showPreferenceCenter
        // requires a non-null listener.
        Log.d("TV", "setEventListener: " + otEventListener);
        eventListener = otEventListener;
    }

    //---------------------------------------------------------

    public final void handleButtonAction(int actionId) {
        // PC
        if (actionId == 14) {
            // Each id matches at most one check, since all compared constants differ. Save actions
            // pass an event code and an interaction type to saveConsentAndDismiss, for example 11
            // sends event 3 with "Banner - Allow All". Actions 13 and 16 both send event 2 but
            // record different interaction types.
            saveConsentAndDismiss(10, "Preference Center - Confirm");
        }

        // banner
        if (actionId == 11) {
            saveConsentAndDismiss(3, "Banner - Allow All");
        }
        if (actionId == 12) {
            saveConsentAndDismiss(4, "Banner - Reject All");
        }

        // PC
        if (actionId == 21) {
            saveConsentAndDismiss(8, "Preference Center - Allow All");
        }
        if (actionId == 22) {
            saveConsentAndDismiss(9, "Preference Center - Reject All");
        }

        // banner
        if (actionId == 13) {
            saveConsentAndDismiss(2, "Banner - Close");
        }

        // banner
        if (actionId == 16) {
            saveConsentAndDismiss(2, "Banner - Continue Without Accepting");
        }

        // banner
        if (actionId == 15) {
            // With openPreferenceCenter false, fetchPreferenceCenterData ends in showVendorList in
            // IAB mode after any needed fetch, not in the preference center.
            currentScreen = 3;
            setFocusedButton(2);
            fetchPreferenceCenterData(false);
        }

        // banner
        if (actionId == 17) {
            // Opens the IAB vendor list (isGoogle false) with no filter. Screen 5 makes closing
            // return currentScreen to 1.
            currentScreen = 5;
            showVendorList(null, false, false);
        }

        // banner
        if (actionId == 18) {
            // Same as action 17, but isGoogle true switches the vendor list to Google mode.
            currentScreen = 4;
            showVendorList(null, false, true);
        }

        // VL
        if (actionId == 32) {
            saveConsentAndDismiss(20, "VendorList - Reject All");
        }

        // VL
        if (actionId == 31) {
            saveConsentAndDismiss(19, "VendorList - Allow All");
        }

        // VL
        if (actionId == 33) {
            saveConsentAndDismiss(14, "VendorList - Confirm");
        }

        if (actionId == 23) {
            // Trace for each screen: 0 sends event 2 and keeps 0; 1 sends event 6 and becomes 0; 3
            // sends 13 and becomes 0; 4 or 5 sends 13 and becomes 1; 6 sends 26 and becomes 1.
            // Each block runs alone, because no new value matches a later check.
            String interactionType = "Preference Center - Close";
            if (currentScreen == 0) { // Banner
                Intrinsics.checkNotNull(uiHelper);
                TextPropertyHelper.sendEvent(new OTEvent(2), eventListener);
                interactionType = "Banner - Close";
            }
            if (currentScreen == 1){
                Intrinsics.checkNotNull(uiHelper);
                TextPropertyHelper.sendEvent(new OTEvent(6), eventListener);
                currentScreen = 0;
            }

            if (currentScreen == 3){
                Intrinsics.checkNotNull(uiHelper);
                TextPropertyHelper.sendEvent(new OTEvent(13), eventListener);
                currentScreen = 0;
            }
            if (currentScreen == 4 ||
                    5 == currentScreen){ //VL
                Intrinsics.checkNotNull(uiHelper);
                TextPropertyHelper.sendEvent(new OTEvent(13), eventListener);
                currentScreen = 1;
            }
            if (currentScreen == 6){
                Intrinsics.checkNotNull(uiHelper);
                TextPropertyHelper.sendEvent(new OTEvent(26), eventListener);
                currentScreen = 1;
            }

            // Closing from the banner sends only event 2 above. It neither pops the back stack nor
            // dismisses the dialog.
            if (!Intrinsics.areEqual(interactionType, "Banner - Close")){
                FragmentManager fm2 = getChildFragmentManager();
                fm2.popBackStack();
            }

            // popBackStack is asynchronous, so this snapshot is taken before the pop is applied.
            // The dialog is dismissed with event 17 only when the snapshot holds at most one child
            // fragment.
            final ArrayList fragments = new ArrayList(getChildFragmentManager().getFragments());
            final int size = fragments != null ? fragments.size() : 0;

            if (!(size > 1)) {
                if (!Intrinsics.areEqual(interactionType, "Banner - Close")) {
                    OTEvent interactionType1 = new OTEvent(17);
                    interactionType1.interactionType = interactionType;
                    if (uiHelper != null) {
                        TextPropertyHelper.sendEvent(interactionType1, eventListener);
                    }
                    dismiss();
                }
            }
        }

        // SDK
        if (actionId == 42) {
            saveConsentAndDismiss(22, "SDKList - Reject All");
        }

        // SDK
        if (actionId == 41) {
            saveConsentAndDismiss(21, "SDKList - Allow All");
        }

        // SDK
        if (actionId == 43) {
            saveConsentAndDismiss(23, "SDKList - Confirm");
        }
    }

    public final void saveConsentAndDismiss(int eventCode, String interactionType) {
        // saveConsent runs off the main thread. The screen event and then event 17 with the
        // interaction type are sent from that same background thread, so listeners are not called
        // on the main thread.
        new Thread(
                () -> {
                    OTLogger.log("OneTrust", Log.INFO, "Saving Consent on BG thread");
                    OTPublishersHeadlessSDK otSdk = sdk;
                    Intrinsics.checkNotNull(otSdk);
                    otSdk.saveConsent(interactionType);

                    // ui event
                    Intrinsics.checkNotNull(uiHelper);
                    TextPropertyHelper.sendEvent(new OTEvent(eventCode), eventListener);

                    OTEvent interactionType1 = new OTEvent(17);
                    interactionType1.interactionType = interactionType;
                    if (uiHelper != null) {
                        TextPropertyHelper.sendEvent(interactionType1, eventListener);
                    }
                }).start();

        // dismiss is called immediately after start without waiting, so the dialog closes while
        // consent is still being saved.
        dismiss();
    }

    public final void showVendorList(HashMap<String, String> hashMap, boolean filterApplied, boolean isGoogle) {
        // Check if vendor list fragment is already showing to prevent duplicates
        androidx.fragment.app.Fragment existingFragment = getChildFragmentManager().findFragmentByTag("OT_VENDOR_LIST");
        // The tag check stops a second vendor list while one is attached. The fragment is found
        // because show below adds it under the same tag.
        if (existingFragment != null && existingFragment.isAdded()) {
            OTLogger.log("OTCMP", Log.DEBUG, "Vendor list fragment already showing, ignoring duplicate request");
            return;
        }

        if (uiHelper != null) {
            // Event 12 is sent before the SDK check, so it goes out even when no vendor list can
            // be built.
            TextPropertyHelper.sendEvent(new OTEvent(12), eventListener);
        }

        OTPublishersHeadlessSDK otPublishersHeadlessSDK = sdk;
        VendorListFragment vendorListFragment = null;
        if (otPublishersHeadlessSDK != null) {
            OTEventListener otEventListener = eventListener;
            OTConfiguration oTConfiguration = otConfiguration;
            vendorListFragment = new VendorListFragment();
            Bundle arguments = new Bundle();
            arguments.putString("TV_PC_CONTENT", "OT_VENDOR_LIST");
            vendorListFragment.setArguments(arguments);
            vendorListFragment.eventListener = otEventListener;
            vendorListFragment.hostListener = this;
            vendorListFragment.otPublishersHeadlessSDK = otPublishersHeadlessSDK;
            vendorListFragment.otVendorUtils = otPublishersHeadlessSDK.getOtVendorUtils();
            // Filter state is applied only for a non-null map. Every call in this class passes
            // null, so vendor lists open unfiltered.
            if (hashMap != null) {
                vendorListFragment.isFilterApplied = filterApplied;
                vendorListFragment.filterMap = hashMap;
            }
            vendorListFragment.vendorListMode = "iab";
            vendorListFragment.otConfiguration = oTConfiguration;

            if (isGoogle) {
                vendorListFragment.vendorListMode = "google";
            }
        }
        // show adds the fragment as a dialog through a transaction that is also put on the back
        // stack under OT_VENDOR_LIST.
        if (vendorListFragment != null) vendorListFragment.show(getChildFragmentManager().beginTransaction().addToBackStack("OT_VENDOR_LIST"), "OT_VENDOR_LIST");
    }

    public final void fetchPreferenceCenterData(boolean openPreferenceCenter) {
        Context ctx = requireContext();
        // When CmpPrefs reports a fetch is needed, the banner's progress bar is shown and
        // ConsentApi fetches the data. Navigation happens in the callback. Otherwise the same
        // navigation runs at once.
        if (CmpPrefs.isDataFetchRequired(ctx)) {
            OTCallback otc = new OTCallback() {
                @Override
                public void onSuccess(@NonNull OTResponse otSuccessResponse) {
                    Intrinsics.checkNotNullParameter(otSuccessResponse, "otSuccessResponse");

                    Context context = activity;
                    if (context != null) {
                        // Default preference file, opened in private mode (0). It also supplies
                        // the active profile id below.
                        SharedPreferences pref = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);

                        boolean cmpEnabled = CmpPrefs.cmpEnabled;
                        boolean isMultiProfile;
                        SharedPreferences multiProfilePrefs;
                        SharedPreferences activeProfilePrefs;
                        // Pick the preferences of the active profile when multi-profile is enabled
                        resolved:
                        {
                            // Resolution: CMP enabled with multi-profile on selects
                            // MultiProfilePreferences. CMP disabled with multi-profile on (read
                            // from the OTT_DEFAULT_USER profile file) selects
                            // ActiveProfilePreferences. Otherwise the default file is kept.
                            if (cmpEnabled) {
                                SharedPreferences profilePrefs = (cmpEnabled
                                        ? new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0)
                                        : new ProfilePreferences(context, "OTT_DEFAULT_USER", 0)).getSharedPreferences();
                                if (PreferenceHelper.getBooleanPref(Boolean.FALSE, profilePrefs, "OT_ENABLE_MULTI_PROFILE")) {
                                    String profileId = pref.getString("OT_ACTIVE_PROFILE_ID", "");
                                    OTLogger.log("OTCMP", Log.DEBUG, "activeprofileId = " + profileId);
                                    multiProfilePrefs = new MultiProfilePreferences(context, pref, profileId);
                                    isMultiProfile = true;
                                    activeProfilePrefs = null;
                                    break resolved;
                                }
                            }
                            SharedPreferences profilePrefs = (CmpPrefs.cmpEnabled
                                    ? new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0)
                                    : new ProfilePreferences(context, "OTT_DEFAULT_USER", 0)).getSharedPreferences();
                            if (PreferenceHelper.getBooleanPref(Boolean.FALSE, profilePrefs, "OT_ENABLE_MULTI_PROFILE")) {
                                String profileId = pref.getString("OT_ACTIVE_PROFILE_ID", "");
                                activeProfilePrefs = new ActiveProfilePreferences(context, pref, profileId);
                                multiProfilePrefs = null;
                                isMultiProfile = true;
                            } else {
                                multiProfilePrefs = null;
                                activeProfilePrefs = null;
                                isMultiProfile = false;
                            }
                        }
                        // pref is replaced only when a multi-profile wrapper was built. The
                        // non-null check then guards the selected object.
                        if (CmpPrefs.cmpEnabled && isMultiProfile) {
                            pref = multiProfilePrefs;
                        } else if (isMultiProfile) {
                            pref = activeProfilePrefs;
                        }
                        Intrinsics.checkNotNullExpressionValue(pref, "getSharedPreferences(...)");
                        // Save updated shared preferences
                        SharedPreferences.Editor editor = pref.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "editor");
                        // Clears the fetch-required flag in the chosen preferences. Writing is
                        // skipped when the activity field is null, but navigation below still
                        // runs.
                        editor.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false);
                        editor.apply();
                    }

                    // hide progress bar
                    TvBannerFragment banner = bannerFragment;
                    // The progress bar is hidden on success and on failure, matching the show step
                    // before the fetch.
                    if (banner != null) {
                        banner.hideProgressBar();
                    }

                    // decide vl or pc
                    if (openPreferenceCenter) {
                        // Event 5 carries display reason 210, built with its own response message,
                        // and is sent before the preference center fragment is created.
                        OTUIDisplayReason reason = new OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210));
                        OTEvent event = new OTEvent(5);
                        event.reason = reason;
                        if (uiHelper != null) {
                            TextPropertyHelper.sendEvent(event, eventListener);
                        }

                        showPreferenceCenter(true);
                        // Runs after the preference center transaction is committed and sets the
                        // banner's focused-button index to 1.
                        setFocusedButton(1);
                    } else {
                        showVendorList(null, false, false);
                    }
                }

                @Override
                public void onFailure(@NonNull OTResponse otErrorResponse) {
                    Intrinsics.checkNotNullParameter(otErrorResponse, "e");
                    TvBannerFragment banner = getBannerFragment(TvCmpDialogFragment.this);
                    if (banner != null) {
                        banner.hideProgressBar();
                    }
                    // On failure nothing is opened and currentScreen keeps the value set by the
                    // caller.
                    OTLogger.logError("OTCMP", "Failed to fetch PC Data : " + otErrorResponse);
                }
            };

            if (bannerFragment != null) {
                // Assumes the banner's progressBar is already non-null whenever a banner exists.
                bannerFragment.progressBar.setVisibility(View.VISIBLE);
            }

            // fetch PC data
            Context context = requireContext();
            ConsentApi consentApi = new ConsentApi(context);
            // The cached profile id is passed to CmpApiCallback together with the API, the SDK and
            // the callback built above.
            String environment = CmpPrefs.CmpState.getCachedProfileId();
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
            // this fetch must start after onCreateView.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            CmpApiCallback callback = new CmpApiCallback(consentApi, environment, sdk, otc);

            consentApi.fetch(context, viewLifecycleOwner, callback);
        } else if (openPreferenceCenter) {
            // show PC without fetch
            OTUIDisplayReason reason = new OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210));
            OTEvent event = new OTEvent(5);
            event.reason = reason;
            if (uiHelper != null) {
                TextPropertyHelper.sendEvent(event, eventListener);
            }

            showPreferenceCenter(true);
            setFocusedButton(1);
        } else {
            // Without a fetch, action 15 goes straight to the unfiltered IAB vendor list.
            showVendorList(null, false, false);
        }
    }
}
