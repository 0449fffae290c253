/*
 * Shows a consent preference center as a bottom sheet that cannot be cancelled, styled from JSON
 * kept in shared preferences. onCreate builds the SDK if none was injected, and onCreateDialog
 * defers sheet setup until the dialog is shown. onCreateView inflates the layout, binds every
 * lateinit view and routes clicks to onClick. onViewCreated picks a preference store and fetches
 * data over the API when a fetch is flagged. loadPreferenceData then parses the stored JSON into
 * pcDataObj and pcData and calls bindPreferenceCenter to style the views, fill the purposes list
 * and order the buttons. Clicks save or reset consent, log events and close through dismissWith.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.ads.SharedHelpers
import com.lansano.otpublishers.headless.Internal.Helper.DeviceInfo
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.NetworkReachability
import com.lansano.otpublishers.headless.Internal.Network.NetworkStatus
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.PreferenceReader
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.Event.OTEvent as EventMessage
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonStyleProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.LinkTypeParser
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyMerger
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyProvider
import com.lansano.otpublishers.headless.UI.UIProperty.UnderlineProperty
import com.lansano.otpublishers.headless.UI.PurposesRefreshListener
import com.lansano.otpublishers.headless.UI.adapter.AdapterCallback
import com.lansano.otpublishers.headless.UI.extensions.ImageExtensions as ImageViewExtensions
import com.lansano.otpublishers.headless.UI.fragment.PlayerScreen
import com.lansano.otpublishers.headless.UI.fragment.PreferenceCenterListener
import com.lansano.otpublishers.headless.UI.fragment.VendorListFragment
import com.lansano.otpublishers.headless.UI.mobiledatautils.GroupIdParser
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.accessibility.joinLabels
import com.lansano.otpublishers.headless.cmp.ButtonPropertyParser
import com.lansano.otpublishers.headless.cmp.CmpStore as CmpDataManager
import com.lansano.otpublishers.headless.cmp.CmpPrefs
import com.lansano.otpublishers.headless.cmp.api.CmpApiCallback as ApiRequest
import com.lansano.otpublishers.headless.cmp.api.ConsentApi as CmpApiClient
import com.lansano.otpublishers.headless.cmp.ui.ColorHelper as ColorParser
import com.lansano.otpublishers.headless.cmp.ui.CmpUiHelper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.PurposesAdapter

import java.net.MalformedURLException
import java.net.URL

import org.json.JSONArray
import org.json.JSONObject

import androidx.core.view.ViewCompat

/**
 * Serves as the click listener for its own views and as the callback target for the purposes
 * adapter and the child list screens, so their signals arrive in onPurposeAction and
 * refreshPurposes.
 */
class PreferenceCenterFragment2 : com.google.android.material.bottomsheet.BottomSheetDialogFragment(), View.OnClickListener,
    PurposesRefreshListener, AdapterCallback {

    /**
     * Set from the fragment context in onCreateView; while it is null, onViewCreated skips all
     * loading and bindPreferenceCenter builds no adapter.
     */
    var fragmentContext: Context? = null

    /**
     * May be assigned before the fragment is attached; onCreate only creates an instance when this
     * is still null, and the same instance is handed to both child list fragments.
     */
    var sdk: OTPublishersHeadlessSDK? = null

    /**
     * Assigned in setupBottomSheet when the dialog is shown, so onConfigurationChanged relies on
     * the sheet having been shown at least once.
     */
    lateinit var bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog

    /**
     * Rebuilt on every loadPreferenceData call and shown by the SDK-list link; while it is null,
     * that click only fills an unused argument bundle.
     */
    var sdkListFragment: PlayerScreen? = null
    lateinit var progressBar: LinearLayout
    /**
     * Created in loadPreferenceData and recreated when onPurposeAction receives 3, so the
     * vendor-list link shows the most recently built instance.
     */
    var vendorListFragment: VendorListFragment? = null
    /**
     * When set, dismissWith hands it the dismiss code instead of sending the close event itself.
     */
    var parentListener: PreferenceCenterListener? = null
    /**
     * Nulled in onDestroyView and recreated in onCreateView, so fragments built between those
     * calls keep whichever instance was current when they were created.
     */
    var eventHelper: EventHelper? = EventHelper()

    lateinit var footerLayout: LinearLayout
    lateinit var topButtonLyt: LinearLayout
    lateinit var preferenceCenter: RelativeLayout
    lateinit var mainText: TextView
    lateinit var preferenceCenterPreferencesText: TextView
    lateinit var mainInfoText: TextView
    lateinit var otPoweredByLogo: TextView

    lateinit var cookiePolicyLink: TextView

    lateinit var timeStampTitle: TextView
    lateinit var timeStamp: TextView
    lateinit var dsIdTitle: TextView
    lateinit var dsId: TextView
    lateinit var dsIdDescription: TextView
    lateinit var dsIdDivider: View

    lateinit var showSdkList: TextView
    lateinit var showVendorsList: TextView
    lateinit var btnRejectAll: Button
    lateinit var btnAllowAll: Button

    lateinit var btnConfirmChoices: Button
    lateinit var pcLogo: ImageView
    lateinit var copyDsID: ImageView
    lateinit var closePrefCenter: ImageView
    lateinit var closeTextButtonView: Button
    lateinit var closeTextView: TextView
    lateinit var vendorSdkListSectionTitle: TextView
    lateinit var vendorSdkListSectionLineBreak: View
    lateinit var vendorListLinkLineBreak: View
    lateinit var navDivider: View
    lateinit var vendorListTopDivider: View
    lateinit var acceptButtonTopDivider: View
    lateinit var preferenceListTitleTopDivider: View
    lateinit var preferenceListTopDivider: View
    var configuration: OTConfiguration? = null
    var uiHelper: TextPropertyHelper? = null
    var linkStyle: UnderlineProperty? = null
    var pcData: ButtonsUiProperty? = null
    /**
     * Starts at DEFAULT_POSITION and is replaced in loadPreferenceData by the UI mode, which is
     * then passed to ButtonPropertyParser.
     */
    var layoutMode = DEFAULT_POSITION
    /**
     * Must be set by loadPreferenceData before bindPreferenceCenter hands it to PurposesAdapter;
     * when no preference-center JSON is stored, it stays uninitialised and nothing is bound.
     */
    lateinit var pcDataObj: PcData
    /**
     * Raw preference-center JSON, replaced in loadPreferenceData and passed to
     * PurposesAdapter.updateData during binding.
     */
    var pcDataJson: JSONObject = JSONObject()

    lateinit var recyclerView: RecyclerView

    companion object {
        /**
         * Initial value of layoutMode until loadPreferenceData asks TextPropertyHelper for the
         * real UI mode.
         */
        const val DEFAULT_POSITION = 0

        /**
         * Runs from the dialog's show listener, after onCreateView has set uiHelper, so the size
         * adjustment below can take effect. It also locks the sheet against cancellation and
         * installs the back-key handler.
         */
        @JvmStatic fun setupBottomSheet(f: PreferenceCenterFragment2, dialog: Dialog, dialogInterface: DialogInterface) {
            f.bottomSheetDialog = dialogInterface as com.google.android.material.bottomsheet.BottomSheetDialog
            // The size adjustment needs a valid activity and a view created by onCreateView;
            // otherwise the sheet keeps its default size.
            if (MobileDataUtils.isValidContext(f.activity, "OT_PConCreateDialog") && f.uiHelper != null) {
                TextPropertyHelper.adjustBottomSheet(
                    f.requireActivity(),
                    f.bottomSheetDialog
                )
            }
            // With cancellation off, neither the back key nor an outside tap closes the sheet by
            // default; the key listener below handles back instead.
            f.bottomSheetDialog.setCancelable(false)
            f.bottomSheetDialog.setCanceledOnTouchOutside(false)
            // The dialog title comes from the styled data, so it is only set when
            // loadPreferenceData ran before the sheet was shown.
            f.pcData?.let {
                f.bottomSheetDialog.setTitle(it.title)
            }
            (dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout).setBackgroundColor(Color.parseColor("#00000000"))
            // Every key event on the sheet goes through onBottomSheetKey, which consumes only the
            // release of the back key.
            f.bottomSheetDialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
                onBottomSheetKey(f, dialogInterface, keyCode, keyEvent)
            }
        }

        /**
         * Uses the same event number and dismiss code as the close controls in onClick, but
         * resetUpdatedConsent is not called on this path. Any other key, and the back-key press
         * itself, returns false and is left to the dialog.
         */
        private fun onBottomSheetKey(f: PreferenceCenterFragment2, dialogInterface: DialogInterface, i: Int, keyEvent: KeyEvent): Boolean {
            // 4 and 1 match KeyEvent.KEYCODE_BACK and KeyEvent.ACTION_UP, so one back tap acts
            // once, on release.
            if (i == 4 && keyEvent.action == 1) {
                f.uiHelper?.let {
                    TextPropertyHelper.logEvent(
                        EventMessage(6),
                        f.eventHelper
                    )
                }
                f.dismissWith(2, true)
                return true
            }
            return false
        }
    }

    /**
     * Copies visibility, text, colour and font from a TextProperty onto a view. Empty text forces
     * GONE on both the view and the property object, and later code in bindPreferenceCenter reads
     * that changed property visibility.
     */
    fun applyTextProperty(textView: TextView, c: TextProperty) {
        textView.visibility = c.visibility
        if (c.text.isNullOrEmpty()) {
            textView.visibility = View.GONE
            // Writing GONE back into the property lets callers such as the preference-list divider
            // follow the header's effective visibility.
            c.visibility = View.GONE
        }

        if (c.visibility == View.VISIBLE) {
            uiHelper?.let {
                TextPropertyHelper.setStyledText(
                    requireContext(),
                    textView,
                    c.text
                )
            }
            // Colour text that cannot be parsed falls back to gray, not to the view's current
            // colour.
            if (!c.textColor.isNullOrEmpty()) {
                textView.setTextColor(
                    ColorParser.parseColorOrDefault(
                        Color.GRAY,
                        c.textColor
                    )
                )
            }
            TextPropertyHelper.applyFontStyle(textView, c.fontStyle)
            // The size string becomes scaled pixels through the textSize setter, so "14" gives
            // 14sp; text that is not a number makes toFloat throw NumberFormatException.
            if (!OTStringUtils.isNullOrEmpty(c.font.size))
                textView.textSize = c.font.size?.toFloat() ?: 12.0f

            uiHelper?.let { TextPropertyHelper.applyFont(textView, c.font, configuration) }
        }
    }

    /**
     * Sizes, positions and loads the preference-center logo from pcData's logo properties. A
     * missing logo property makes the view GONE.
     */
    @SuppressLint("WrongConstant")
    fun updatePcLogo() {
        val o = pcData
        val logoProperties = o?.logoProperties

        pcLogo.visibility = logoProperties?.visibility ?: View.GONE
        pcLogo.contentDescription = pcData?.logoProperties?.contentDescription
        if (logoProperties != null && logoProperties.visibility == View.VISIBLE) {
            // Example: if the first call returns 1080 and the second 2400, the logo is laid out
            // 1200 wide (half of 2400) and 120 high (1080 / 9); the variable names do not match
            // these roles.
            val width = TextPropertyHelper.getScreenDimension(requireActivity(), true)
            val height = TextPropertyHelper.getScreenDimension(requireActivity(), false) / 2
            val contentViewWidth = width / 9
            val margin = resources.getDimensionPixelSize(R.dimen.ot_margin_very_small)

            val params = RelativeLayout.LayoutParams(height, contentViewWidth).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                setMargins(0, margin, 0, 0)
            }
            pcLogo.layoutParams = params

            // On tablets the centred params above are replaced, so the logo aligns to the start
            // with an end margin instead.
            if (DeviceInfo.isTablet(requireContext())) {

                val params = RelativeLayout.LayoutParams(height, contentViewWidth).apply {
                    addRule(RelativeLayout.ALIGN_START)
                    setMargins(
                        0,
                        margin,
                        resources.getDimensionPixelSize(R.dimen.ot_logo_margin),
                        0
                    )
                }
                pcLogo.layoutParams = params
            }

            // Not online and unreachable-offline both use the configured drawable. If none is set,
            // the view keeps whatever image it had.
            if (!NetworkStatus.isOnline(requireContext())) {
                configuration?.pcLogo?.apply {
                    OTLogger.log("OTCMPPC", "Loading offline logo for PC.")
                    pcLogo.setImageDrawable(this)
                }

            } else if (NetworkStatus.isOffline(requireContext()) && !NetworkReachability.isReachable(
                    requireContext()
                )
            ) {
                configuration?.pcLogo?.apply {
                    OTLogger.log("OTCMPPC", "Loading offline set logo for PC.")
                    pcLogo.setImageDrawable(this)
                }

            } else {
                // Online path: the proxy URL is derived first. A malformed URL only logs an error
                // and leaves proxyLogoUrl null, so loadImage still receives the plain URL.
                val logoUrl = logoProperties.url
                var proxyLogoUrl: String? = null
                try {
                    proxyLogoUrl =
                        OTCustomConfigurator.getProxyDomainURLString(OTProxyType.PCLogo(URL(logoUrl)))
                } catch (e: MalformedURLException) {
                    SharedHelpers.logError("Error while fetching PC Logo using proxy", e.message, "OTCMPPC")
                }
                ImageViewExtensions.loadImage(
                    R.drawable.ic_ot,
                    10000,
                    pcLogo,
                    proxyLogoUrl,
                    logoUrl,
                    "Preference Center"
                )
            }
        }
    }

    /**
     * Applies every style from pcData to the bound views, builds the purposes adapter, reads the
     * chosen preference store to decide whether the SDK-list link stays visible, and sets the DSID
     * and timestamp rows. It does nothing while pcData is null, and it needs onCreateView's views
     * and loadPreferenceData's pcDataObj.
     */
    @SuppressLint("WrongConstant")
    fun bindPreferenceCenter() {
        pcData?.let { o ->

            if (o.backgroundColor?.isNotEmpty() == true) {
                val color = o.backgroundColor

                preferenceCenter.setBackgroundColor(ColorParser.parseColorOrDefault(Color.WHITE, color))
                recyclerView.setBackgroundColor(ColorParser.parseColorOrDefault(Color.WHITE, color))
                footerLayout.setBackgroundColor(ColorParser.parseColorOrDefault(Color.WHITE, color))
                OTLogger.log("OT_Automation", "BG color PC: $color")
            }

            applyTextProperty(mainText, o.summaryTitleTextProperty)
            ViewCompat.setAccessibilityHeading(mainText, true)
            applyTextProperty(mainInfoText, o.summaryTitleDescriptionTextProperty)
            applyTextProperty(cookiePolicyLink, o.cookieLinkProperties.linkTextProperty)
            MobileDataUtils.applyLinkColor(o.cookieLinkProperties.linkColor, cookiePolicyLink)
            if (o.cookiePolicyText?.isNotEmpty() == true) {
                // Example: link text "Cookie Policy", policy text "Opens in browser" and label
                // "Link" give the description "Cookie Policy. Opens in browser. Link".
                cookiePolicyLink.contentDescription = "${o.cookieLinkProperties.linkTextProperty.textValue}. ${o.cookiePolicyText}. ${o.cookiePolicyLabel}"
            }
            TextUnderlineHelper.applyUnderline(cookiePolicyLink, linkStyle)
            applyTextProperty(vendorSdkListSectionTitle, o.vendorSdkTitleTextProperty)
            ViewCompat.setAccessibilityHeading(vendorSdkListSectionTitle, true)
            applyTextProperty(showVendorsList, o.vendorListLinkProperties.linkTextProperty)
            applyTextProperty(showSdkList, o.showSdkListProperties.linkTextProperty)

            applyTextProperty(preferenceCenterPreferencesText, o.purposeTitleTextProperty)
            // Reads the property after applyTextProperty, which turns it GONE for an empty header,
            // so the divider disappears together with the header.
            preferenceListTopDivider.visibility = o.purposeTitleTextProperty.visibility
            ViewCompat.setAccessibilityHeading(preferenceCenterPreferencesText, true)
            MobileDataUtils.applyLinkColor(o.linkTextColor, showVendorsList)

            MobileDataUtils.applyLinkColor(o.linkTextColor, showSdkList)
            // This text can be replaced later: when dsIdVisibility is "true", applyDsIdProperty
            // writes the current active profile id into dsId.
            o.dsIdValue?.let {
                if (it.isNotEmpty()) {
                    NavigationHelper.setText(dsId, it)
                    TextPropertyHelper.applyCopyText(copyDsID, it)
                }
            }

            updatePcLogo()

            // Styling comes before reorderButtons because reordering moves these same Button
            // objects between the two layouts, and their styles move with them.
            applyButtonProperty(o.acceptAllButtonProperty, btnAllowAll)
            applyButtonProperty(o.rejectAllButtonProperty, btnRejectAll)
            applyButtonProperty(o.confirmMyChoiceProperty, btnConfirmChoices)
            reorderButtons(
                o.acceptAllButtonProperty,
                o.rejectAllButtonProperty,
                o.confirmMyChoiceProperty
            )
            val closeBtnProperties = o.closeButtonProperty

            closePrefCenter.visibility = closeBtnProperties.backButton.visibility
            closePrefCenter.contentDescription = closeBtnProperties.backButton.description
            closeTextButtonView.visibility = closeBtnProperties.buttonProperty.visibility

            // The tinted back icon wins when it is visible and has a colour. Color.parseColor
            // throws IllegalArgumentException on an unparseable value, unlike ColorParser with its
            // fallback.
            if (closeBtnProperties.backButton.visibility == View.VISIBLE
                && !closeBtnProperties.backButton.color.isNullOrEmpty()
            ) {
                closePrefCenter.drawable.setTint(
                    Color.parseColor(
                        closeBtnProperties.backButton.color
                    )
                )
            } else {
                // Reached when the back icon is hidden or has no colour; close text takes priority
                // over the close button.
                if (closeBtnProperties.showCloseText) {
                    closeTextView.visibility = View.VISIBLE
                    closeTextView.text = closeBtnProperties.buttonProperty.text
                    closeTextView.setTextColor(Color.parseColor(closeBtnProperties.buttonProperty.color))
                    TextUnderlineHelper.applyUnderline(closeTextView, linkStyle)
                    closeTextView.contentDescription = joinLabels(closeBtnProperties.buttonProperty.text, pcData?.ariaSuffix)
                } else if (closeBtnProperties.buttonProperty.visibility == View.VISIBLE) {
                    closeTextButtonView.apply {
                        val buttonProperty = closeBtnProperties.buttonProperty
                        visibility = buttonProperty.visibility
                        text = buttonProperty.text
                        if (!buttonProperty.color.isNullOrEmpty())
                            setTextColor(Color.parseColor(buttonProperty.color))
                        if (!OTStringUtils.isNullOrEmpty(buttonProperty.font.size)) textSize = buttonProperty.font.size?.toFloat() ?: 16.0f
                        uiHelper?.let {
                            TextPropertyHelper.applyFont(this, buttonProperty.font, configuration)
                        }
                        TextPropertyHelper.applyButtonStyle(requireContext(), this, buttonProperty, buttonProperty.fontStyle, buttonProperty.buttonColor)
                    }
                }
            }

            // Example: showCloseText false, overall visibility GONE and button visibility GONE
            // hide the divider; any one of them showing keeps it visible.
            navDivider.visibility = if (!closeBtnProperties.showCloseText &&
                closeBtnProperties.visibility == View.GONE &&
                closeBtnProperties.buttonProperty.visibility == View.GONE)
                View.GONE else View.VISIBLE

            // The adapter is only built when both a context and an SDK exist; without an SDK the
            // list gets a null adapter. Groups come from CmpDataManager and styling from
            // pcDataObj.
            fragmentContext?.let {
                var adapter: PurposesAdapter? = null
                sdk?.apply {
                    adapter = PurposesAdapter(
                        it,
                        this,
                        eventHelper,
                        this@PreferenceCenterFragment2,
                        configuration,
                        CmpDataManager(it).getPcGroups(),
                        pcDataObj
                    )
                }

                PurposesAdapter.updateData(pcDataJson)
                recyclerView.adapter = adapter
            }
            // Dividers are coloured first and then hidden when hideDividers is set, so hiding
            // wins.
            applySectionDividerColor()
            pcData?.let { buttonUiProperty ->
                if (buttonUiProperty.hideDividers) {
                    TextPropertyHelper.hideView(dsIdDivider)
                    TextPropertyHelper.hideView(this.vendorListTopDivider)
                    TextPropertyHelper.hideView(this.acceptButtonTopDivider)
                    TextPropertyHelper.hideView(this.preferenceListTitleTopDivider)
                }
            }

            // Hide line breaks and headers that belong to hidden list links
            if (showVendorsList.visibility != View.VISIBLE) {
                vendorListLinkLineBreak.visibility = View.GONE
            }
            if (vendorSdkListSectionTitle.visibility == View.GONE) {
                vendorSdkListSectionLineBreak.visibility = View.GONE
            }

            if (showSdkList.visibility == View.GONE) {
                vendorListLinkLineBreak.visibility = View.GONE
                if (showVendorsList.visibility != View.VISIBLE) {
                    vendorSdkListSectionTitle.visibility = View.GONE
                    vendorSdkListSectionLineBreak.visibility = View.GONE
                    preferenceListTitleTopDivider.visibility = View.GONE
                }
            }

            val prefsContext = requireContext()
            JSONObject()
            JSONObject()
            // The default store is opened by its full name, and multi-profile mode may replace it
            // with a per-profile store in the block below.
            val defaultPreferences = prefsContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                0
            )
            val isCmp = CmpPrefs.cmpEnabled
            var isMultiProfile = false
            var cmpProfilePreferences: SharedPreferences? = null
            var profilePreferences: SharedPreferences? = null
            // Use the active profile's preferences when multi-profile is enabled
            run {
                if (isCmp) {
                    val userPreferences = (if (isCmp) ProfilePreferences(prefsContext, ".OT_CMP_DEFAULT_USER", 0)
                    else ProfilePreferences(prefsContext, "OTT_DEFAULT_USER", 0)).getPreferences()
                    if (PreferenceHelper.getBoolean(false, userPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                        val activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        cmpProfilePreferences = SharedHelpers.logAndOpenProfilePreferences("activeprofileId = ", activeProfileId, "OTCMP", 3, prefsContext, defaultPreferences, activeProfileId)
                        isMultiProfile = true
                        return@run
                    }
                }
                val userPreferences = (if (CmpPrefs.cmpEnabled) ProfilePreferences(prefsContext, ".OT_CMP_DEFAULT_USER", 0)
                else ProfilePreferences(prefsContext, "OTT_DEFAULT_USER", 0)).getPreferences()
                if (PreferenceHelper.getBoolean(false, userPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    profilePreferences = ActiveProfilePreferences(prefsContext, defaultPreferences, activeProfileId)
                    isMultiProfile = true
                }
            }
            // When multi-profile is on, the profile store chosen above must be non-null; the !!
            // throws NullPointerException if it is not.
            val sharedPreferences: SharedPreferences = (when {
                CmpPrefs.cmpEnabled && isMultiProfile -> cmpProfilePreferences
                isMultiProfile -> profilePreferences
                else -> defaultPreferences
            })!!
            val consentStatusMapString = PreferenceReader.getString(sharedPreferences, "OT_CMP_CONSENT_STATUS_MAP", null, sharedPreferences)
            val liStatusMapString = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
            if (!consentStatusMapString.isNullOrEmpty()) {
                JSONObject(consentStatusMapString)
            }
            if (!liStatusMapString.isNullOrEmpty()) {
                JSONObject(liStatusMapString)
            }
            val emptyGroups = JSONArray()
            val groupsString = sharedPreferences.getString("OT_CMP_PC_GROUPS", "")
            // Hide the SDK list link when no groups are stored
            if ((if (!groupsString.isNullOrEmpty()) JSONArray(groupsString) else emptyGroups).length() == 0) {
                showSdkList.visibility = View.GONE
            }

            // Sets up the powered-by logo from the configuration and the merged UI data.
            CmpUiHelper.setupPoweredByLogo(otPoweredByLogo, configuration, pcData)

            // Compared without regard to case, so "TRUE" also shows the DSID rows; any other value
            // hides all five DSID views, the copy icon included.
            if (o.dsIdVisibility.equals("true", true)) {
                applyDsIdProperty(o, dsIdTitle)
                applyDsIdProperty(o, dsIdDescription)
                applyDsIdProperty(o, dsId)

            } else {
                dsIdTitle.visibility = View.GONE
                dsId.visibility = View.GONE
                dsIdDescription.visibility = View.GONE
                copyDsID.visibility = View.GONE
                dsIdDivider.visibility = View.GONE
            }

            // The timestamp rows are styled whatever the DSID setting, so their visibility comes
            // from their own text properties.
            applyDsIdProperty(o, timeStampTitle)
            applyDsIdProperty(o, timeStamp)

        }

    }

    /**
     * Gives all seven divider views the same configured colour; hideDividers may later hide some
     * of them in bindPreferenceCenter.
     */
    fun applySectionDividerColor() {
        val color = pcData?.sectionDividerColor
        OTLogger.log("OT_Automation", "setSectionDividerColor PC: $color")
        MobileDataUtils.applyDividerColor(color, vendorListTopDivider)
        MobileDataUtils.applyDividerColor(color, acceptButtonTopDivider)
        MobileDataUtils.applyDividerColor(color, vendorSdkListSectionLineBreak)
        MobileDataUtils.applyDividerColor(color, vendorListLinkLineBreak)
        MobileDataUtils.applyDividerColor(color, preferenceListTitleTopDivider)
        MobileDataUtils.applyDividerColor(color, preferenceListTopDivider)
        MobileDataUtils.applyDividerColor(color, dsIdDivider)
    }

    /**
     * Routes clicks from every view bound in onCreateView. The three consent buttons save consent
     * with an interaction label, log their event, send the custom event with the same label and
     * close with code 1; the close controls reset pending changes and close with code 2 and the
     * close event.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_allow_all -> {
                sdk?.saveConsent("Preference Center - Allow All")
                uiHelper?.let { TextPropertyHelper.logEvent(EventMessage(8), eventHelper) }
                sendCustomEvent("Preference Center - Allow All")
                this.dismissWith(1, false)
            }

            R.id.btn_confirm_choices -> {
                sdk?.saveConsent("Preference Center - Confirm")
                uiHelper?.let { TextPropertyHelper.logEvent(EventMessage(10), eventHelper) }
                sendCustomEvent("Preference Center - Confirm")
                this.dismissWith(1, false)
            }

            // Three close controls exist because bindPreferenceCenter shows the icon, the text or
            // the button depending on the close-button properties.
            R.id.close_pc, R.id.close_pc_text, R.id.close_pc_button -> {
                sdk?.resetUpdatedConsent()
                uiHelper?.let { TextPropertyHelper.logEvent(EventMessage(6), eventHelper) }
                this.dismissWith(2, true)
            }

            R.id.btn_reject_PC -> {
                sdk?.saveConsent("Preference Center - Reject All")
                uiHelper?.let { TextPropertyHelper.logEvent(EventMessage(9), eventHelper) }
                sendCustomEvent("Preference Center - Reject All")
                this.dismissWith(1, false)
            }

            R.id.view_all_vendors -> {
                // Showing a fragment that is already added or lacks a host activity would fail, so
                // both cases are logged and the click is ignored.
                if (vendorListFragment?.isAdded == true || activity == null) {
                    OTLogger.logWithLevel("OTCMPPC", 6, "Show Vendors: Fragment already added or getActivity() returned null")
                    return
                }

                val args = Bundle().apply {
                    putBoolean("IS_FILTERED_VENDOR_LIST", false)
                }
                // The arguments are set before the listener and the transaction, so the vendor
                // list opens unfiltered.
                vendorListFragment?.arguments = args
                vendorListFragment?.apply {
                    listener = this@PreferenceCenterFragment2
                    val ft = this@PreferenceCenterFragment2.requireActivity().supportFragmentManager.beginTransaction()
                    // The fragment is removed and shown again in one transaction, and show commits
                    // that transaction under the tag "OT_VENDOR_LIST".
                    ft.remove(this)
                    show(ft, "OT_VENDOR_LIST")
                }
                uiHelper?.let { TextPropertyHelper.logEvent(EventMessage(12), eventHelper) }
            }

            R.id.cookie_policy_link -> {
                // Nothing happens when no cookie link URL is configured.
                pcData?.cookieLinkObj?.url?.let { url ->
                    OTStringUtils.openLink(requireContext(), url)
                }
            }

            R.id.text_copy -> {
                TextPropertyHelper.copyToClipboard(requireContext(), dsId, pcData?.dsIdText)
            }

            // Builds arguments for the SDK list from the stored group ids and the always-active
            // text, then shows sdkListFragment. It uses the same store selection as
            // bindPreferenceCenter, with the multi-profile flag starting true and cleared on the
            // default path.
            R.id.view_all_sdks -> {
                if (sdkListFragment?.isAdded == true || activity == null) {
                    OTLogger.logWithLevel(
                        "OTCMPPC",
                        6,
                        "renderSDKListFragment: Fragment already added or getActivity() returned null"
                    )
                    return
                }

                val args = Bundle()

                fragmentContext?.let { ctx ->
                    JSONObject()
                    JSONObject()
                    val defaultPreferences = ctx.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                        0
                    )
                    val isCmp = CmpPrefs.cmpEnabled
                    var isMultiProfile = true
                    var cmpProfilePreferences: SharedPreferences? = null
                    var profilePreferences: SharedPreferences? = null
                    // Use the active profile's preferences when multi-profile is enabled
                    run {
                        if (isCmp) {
                            val userPreferences = (if (isCmp) ProfilePreferences(ctx, ".OT_CMP_DEFAULT_USER", 0)
                            else ProfilePreferences(ctx, "OTT_DEFAULT_USER", 0)).getPreferences()
                            if (PreferenceHelper.getBoolean(false, userPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                                val activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                cmpProfilePreferences = SharedHelpers.logAndOpenProfilePreferences("activeprofileId = ", activeProfileId, "OTCMP", 3, ctx, defaultPreferences, activeProfileId)
                                return@run
                            }
                        }
                        val userPreferences = (if (CmpPrefs.cmpEnabled) ProfilePreferences(ctx, ".OT_CMP_DEFAULT_USER", 0)
                        else ProfilePreferences(ctx, "OTT_DEFAULT_USER", 0)).getPreferences()
                        if (PreferenceHelper.getBoolean(false, userPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            profilePreferences = ActiveProfilePreferences(ctx, defaultPreferences, activeProfileId)
                        } else {
                            isMultiProfile = false
                        }
                    }
                    val sharedPreferences: SharedPreferences = (when {
                        CmpPrefs.cmpEnabled && isMultiProfile -> cmpProfilePreferences
                        isMultiProfile -> profilePreferences
                        else -> defaultPreferences
                    })!!
                    val consentStatusMapString = PreferenceReader.getString(sharedPreferences, "OT_CMP_CONSENT_STATUS_MAP", null, sharedPreferences)
                    val liStatusMapString = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
                    if (!consentStatusMapString.isNullOrEmpty()) {
                        JSONObject(consentStatusMapString)
                    }
                    if (!liStatusMapString.isNullOrEmpty()) {
                        JSONObject(liStatusMapString)
                    }
                    var groupsJsonArray = JSONArray()
                    val groupsString = sharedPreferences.getString("OT_CMP_PC_GROUPS", "")
                    if (!groupsString.isNullOrEmpty()) {
                        groupsJsonArray = JSONArray(groupsString)
                    }
                    GroupIdParser.parseGroupIds(groupsJsonArray).isEmpty()
                    // The group id list is passed as text; without a fragment context the key is
                    // missing from the bundle entirely.
                    args.putString(
                        "OT_GROUP_ID_LIST",
                        GroupIdParser.parseGroupIds(groupsJsonArray).toString()
                    )
                }

                // These values are read from pcData when clicked, so they show null when no
                // preference-center data has been loaded.
                args.putString("sdkLevelOptOutShow", pcData?.sdkLevelOptOutShow)
                val alwaysActiveText = pcData?.alwaysActiveText
                args.putString("ALWAYS_ACTIVE_TEXT", alwaysActiveText?.text)
                args.putString("ALWAYS_ACTIVE_TEXT_COLOR", alwaysActiveText?.textColor)
                sdkListFragment?.apply {
                    arguments = args
                    val ft = this@PreferenceCenterFragment2.requireActivity().supportFragmentManager.beginTransaction()
                    ft.remove(this)
                    show(ft, "OT_SDK_LIST")
                }
            }

        }
    }

    /**
     * The sheet size depends on screen dimensions, so it is recalculated after rotation. This
     * reads bottomSheetDialog, which is only set once the sheet has been shown.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        uiHelper?.let {
            TextPropertyHelper.adjustBottomSheet(
                activity,
                bottomSheetDialog
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this fragment instance across configuration changes, so fields such as sdk, pcData
        // and the child fragments survive rotation.
        retainInstance = true

        // The SDK is built from the application context, so it holds no reference to this
        // activity, and only when none was injected.
        if (MobileDataUtils.isValidContext(context, "OT_PC")) {
            requireContext().applicationContext?.let {
                if (sdk == null) {
                    sdk = OTPublishersHeadlessSDK(it)
                }
            }
        }
        MobileDataUtils.setupContainer(this, activity, "OT_PC")
    }

    /**
     * The cast relies on the bottom-sheet base class returning a BottomSheetDialog. Setup waits
     * for the show listener so that the fragment's view and uiHelper exist by then.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState).apply {
            val sheetDialog = this as com.google.android.material.bottomsheet.BottomSheetDialog
            setOnShowListener { dialogInterface ->
                setupBottomSheet(this@PreferenceCenterFragment2, sheetDialog, dialogInterface)
            }
            return this
        }
    }

    /**
     * Without a context this returns the Fragment's view property, which Fragment sets only after
     * this method returns, so no layout is produced.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentContext = context

        fragmentContext?.let {


            // Many later steps check uiHelper before styling or logging, so they are skipped until
            // this line has run.
            this.uiHelper = TextPropertyHelper()
            if (eventHelper == null) eventHelper = EventHelper()

            val view: View? = OTStringUtils.getOTView(
                requireContext(),
                inflater, container, R.layout.fragment_ot_pc
            )

            view?.apply {
                recyclerView = findViewById(R.id.preferences_list)
                // The list sits in the scrolling sheet layout, so nested scrolling is off and it
                // moves with its parent.
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.isNestedScrollingEnabled = false
                preferenceCenter = findViewById(R.id.pc_layout)
                footerLayout = findViewById(R.id.footer_layout)
                topButtonLyt = findViewById(R.id.allow_all_layout)
                mainText = findViewById(R.id.main_text)
                preferenceCenterPreferencesText = findViewById(R.id.preferences_header)
                btnConfirmChoices = findViewById(R.id.btn_confirm_choices)
                mainInfoText = findViewById(R.id.main_info_text)
                closePrefCenter = findViewById(R.id.close_pc)
                closeTextView = findViewById(R.id.close_pc_text)
                closeTextButtonView = findViewById(R.id.close_pc_button)
                vendorSdkListSectionTitle = findViewById(R.id.ot_pc_vendor_sdk_list_section_header)
                showSdkList = findViewById(R.id.view_all_sdks)
                vendorSdkListSectionLineBreak = findViewById(R.id.ot_pc_vendor_sdk_list_header_line_break)
                vendorListLinkLineBreak = findViewById(R.id.ot_pc_vendor_list_line_break)
                showVendorsList = findViewById(R.id.view_all_vendors)
                btnRejectAll = findViewById(R.id.btn_reject_PC)
                btnAllowAll = findViewById(R.id.btn_allow_all)
                cookiePolicyLink = findViewById(R.id.cookie_policy_link)
                pcLogo = findViewById(R.id.pc_logo)
                copyDsID = findViewById(R.id.text_copy)
                vendorListTopDivider = findViewById(R.id.ot_pc_vendor_sdk_list_section_divider)
                dsIdDivider = findViewById(R.id.dsId_divider)
                acceptButtonTopDivider = findViewById(R.id.ot_pc_allow_all_layout_top_divider)
                preferenceListTitleTopDivider = findViewById(R.id.ot_pc_preferences_header_top_divider)
                preferenceListTopDivider = findViewById(R.id.ot_pc_preferences_list_top_divider)
                navDivider = findViewById(R.id.pc_title_divider)
                dsIdTitle = findViewById(R.id.dsid_title)
                dsId = findViewById(R.id.dsid)
                timeStamp = findViewById(R.id.time_stamp)
                timeStampTitle = findViewById(R.id.time_stamp_title)
                dsIdDescription = findViewById(R.id.dsid_description)
                otPoweredByLogo = findViewById(R.id.view_powered_by_logo)
                progressBar = findViewById(R.id.progress_circular_pc)

                uiHelper?.let {
                    TextPropertyHelper.setupFooter(footerLayout, requireContext())
                }

                // Every interactive view shares onClick, which tells them apart by id.
                btnAllowAll.setOnClickListener(this@PreferenceCenterFragment2)
                closePrefCenter.setOnClickListener(this@PreferenceCenterFragment2)
                closeTextView.setOnClickListener(this@PreferenceCenterFragment2)
                closeTextButtonView.setOnClickListener(this@PreferenceCenterFragment2)
                btnConfirmChoices.setOnClickListener(this@PreferenceCenterFragment2)
                btnRejectAll.setOnClickListener(this@PreferenceCenterFragment2)
                cookiePolicyLink.setOnClickListener(this@PreferenceCenterFragment2)
                showVendorsList.setOnClickListener(this@PreferenceCenterFragment2)
                showSdkList.setOnClickListener(this@PreferenceCenterFragment2)
                copyDsID.setOnClickListener(this@PreferenceCenterFragment2)

            }

            return view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Onclick and key handlers check uiHelper, not eventHelper, so they may still log with a
        // null helper after this.
        eventHelper = null
    }

    /**
     * Chooses the preference store in the same way as bindPreferenceCenter. It then either fetches
     * preference-center data first, showing the progress view meanwhile, or loads what is stored
     * at once. Without a fragment context nothing is loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentContext?.let { fragContext ->
            val defaultPreferences = fragContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                0
            )
            val isCmp = CmpPrefs.cmpEnabled
            var isMultiProfile = true
            var cmpProfilePreferences: SharedPreferences? = null
            var profilePreferences: SharedPreferences? = null
            // Use the active profile's preferences when multi-profile is enabled
            run {
                if (isCmp) {
                    val userPreferences = (if (isCmp) ProfilePreferences(fragContext, ".OT_CMP_DEFAULT_USER", 0)
                    else ProfilePreferences(fragContext, "OTT_DEFAULT_USER", 0)).getPreferences()
                    if (PreferenceHelper.getBoolean(false, userPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                        val activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        cmpProfilePreferences = SharedHelpers.logAndOpenProfilePreferences("activeprofileId = ", activeProfileId, "OTCMP", 3, fragContext, defaultPreferences, activeProfileId)
                        return@run
                    }
                }
                val userPreferences = (if (CmpPrefs.cmpEnabled) ProfilePreferences(fragContext, ".OT_CMP_DEFAULT_USER", 0)
                else ProfilePreferences(fragContext, "OTT_DEFAULT_USER", 0)).getPreferences()
                if (PreferenceHelper.getBoolean(false, userPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    profilePreferences = ActiveProfilePreferences(fragContext, defaultPreferences, activeProfileId)
                } else {
                    isMultiProfile = false
                }
            }
            val sharedPref: SharedPreferences = (when {
                CmpPrefs.cmpEnabled && isMultiProfile -> cmpProfilePreferences
                isMultiProfile -> profilePreferences
                else -> defaultPreferences
            })!!

            // After a successful fetch the flag is cleared in the chosen store before loading, so
            // the next opening skips the network call.
            if (CmpPrefs.isPcDataFetchRequired(fragContext)) {
                val callback = object : OTCallback {
                    override fun onSuccess(otSuccessResponse: OTResponse) {
                        progressBar.visibility = View.GONE
                        preferenceCenter.visibility = View.VISIBLE
                        sharedPref.edit()
                            .putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
                            .apply()
                        loadPreferenceData(sharedPref, view)
                    }

                    // On failure the sheet closes and a no-data dialog is shown instead, so no
                    // partial layout is left on screen.
                    override fun onFailure(otErrorResponse: OTResponse) {
                        progressBar.visibility = View.GONE
                        dismiss()
                        fragmentContext?.let { CmpPrefs.showNoDataDialog(it, this@PreferenceCenterFragment2) }
                    }
                }

                // The preference layout stays GONE until a callback runs, so the user only sees
                // the progress view.
                progressBar.visibility = View.VISIBLE
                preferenceCenter.visibility = View.GONE
                val apiClient = CmpApiClient(fragContext)
                val environment = CmpPrefs.environment
                apiClient.fetch(
                    fragContext,
                    viewLifecycleOwner,
                    ApiRequest(apiClient, environment, sdk, callback)
                )

            } else {
                progressBar.visibility = View.GONE
                preferenceCenter.visibility = View.VISIBLE
                loadPreferenceData(sharedPref, view)
            }

        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Rebuilds both child list fragments, then parses the stored JSON and binds it. It returns the
     * view it was given. When the stored JSON is missing or empty, nothing is bound and the layout
     * stays unstyled.
     */
    fun loadPreferenceData(sharedPref: SharedPreferences, view: View): View {
            progressBar.visibility = View.GONE
            preferenceCenter.visibility = View.VISIBLE
            vendorListFragment = VendorListFragment.Factory.create(eventHelper, configuration)
        sdk?.apply {
            vendorListFragment?.sdk = this
        }

        val args = Bundle().apply { putString("FRAGMENT_TAG", "OT_SDK_LIST") }
        // The SDK list is given this fragment's configuration, SDK and parent listener, plus a
        // FRAGMENT_TAG argument that the view-all-sdks click later replaces with a new bundle.
        sdkListFragment = PlayerScreen().apply {
            arguments = args
            configuration = this@PreferenceCenterFragment2.configuration
            parentListener = this@PreferenceCenterFragment2
            this@PreferenceCenterFragment2.sdk?.let { s ->
                sdk = s
            }
        }
            if (MobileDataUtils.isValidContext(fragmentContext, "OT_PC")) {

                layoutMode = TextPropertyHelper.getUiMode(requireContext(), configuration)

                val dataJson = sharedPref.getString("OT_CMP_PC_DATA", "")
                if (!dataJson.isNullOrEmpty()) {
                    // Malformed stored JSON makes the JSONObject constructor throw JSONException
                    // here.
                    pcDataJson = JSONObject(dataJson)
                    val context = requireContext()
                    val provider = UIPropertyProvider(context)
                    LinkTypeParser(context)
                    val uiProperty = provider.getUiProperty()
                    val parsedPcData = ButtonPropertyParser(layoutMode, fragmentContext).parsePcData(pcDataJson, true)
                    // Provider defaults are merged with the parsed values, and the merged result
                    // is stored both in the parsed data and in pcData, so the adapter and this
                    // fragment style from the same object.
                    val mergedUiProperty = UIPropertyMerger.merge(uiProperty, parsedPcData.uiProperty, provider.getFontProvider())
                    parsedPcData.uiProperty = mergedUiProperty
                    pcDataObj = parsedPcData
                    pcData = mergedUiProperty
                    CmpUiHelper.trackView("OTCMPPC", parsedPcData.viewData, view)
                    // linkStyle decides underlining in TextUnderlineHelper, so it must be set
                    // before bindPreferenceCenter.
                    linkStyle = provider.getFontProvider()
                    bindPreferenceCenter()
                }
            }

        return view
    }

    /**
     * Dismisses first and then reports. A parent listener receives the code (1 after saving
     * consent, 2 after closing); without one, the close event is sent only when logClose is true.
     */
    fun dismissWith(i: Int, logClose: Boolean) {
        this.dismiss()
        val listener = parentListener
        if (listener != null) {
            listener.onDismissAction(i)
        } else if (logClose) {
            sendCustomEvent("Preference Center - Close")
        }
    }

    /**
     * Code 1 from the adapter closes the sheet like a consent button, without the close event.
     * Code 3 rebuilds the vendor list fragment so the next vendor-list click shows a new one.
     * Other codes are ignored.
     */
    override fun onPurposeAction(i: Int) {
        if (i == 1) {
            dismissWith(i, false)
        }
        if (i == 3) {
            vendorListFragment = VendorListFragment.Factory.create(eventHelper, configuration)
            sdk?.let { vendorListFragment?.sdk = it }

        }
    }

    /**
     * Reads the stored groups again from the store selected by the same rules as onViewCreated and
     * gives them to the current adapter. It does nothing when no adapter has been set.
     */
    override fun refreshPurposes() {
        if (recyclerView.adapter != null) {

            val adapter = recyclerView.adapter as PurposesAdapter?

            adapter?.let { adp ->
                val ctx = adp.context
                JSONObject()
                JSONObject()
                val defaultPreferences = ctx.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    0
                )
                val isCmp = CmpPrefs.cmpEnabled
                var isMultiProfile = true
                var cmpProfilePreferences: SharedPreferences? = null
                var profilePreferences: SharedPreferences? = null
                // Use the active profile's preferences when multi-profile is enabled
                run {
                    if (isCmp) {
                        val userPreferences = (if (isCmp) ProfilePreferences(ctx, ".OT_CMP_DEFAULT_USER", 0)
                        else ProfilePreferences(ctx, "OTT_DEFAULT_USER", 0)).getPreferences()
                        if (PreferenceHelper.getBoolean(false, userPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            cmpProfilePreferences = SharedHelpers.logAndOpenProfilePreferences("activeprofileId = ", activeProfileId, "OTCMP", 3, ctx, defaultPreferences, activeProfileId)
                            return@run
                        }
                    }
                    val userPreferences = (if (CmpPrefs.cmpEnabled) ProfilePreferences(ctx, ".OT_CMP_DEFAULT_USER", 0)
                    else ProfilePreferences(ctx, "OTT_DEFAULT_USER", 0)).getPreferences()
                    if (PreferenceHelper.getBoolean(false, userPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                        val activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        profilePreferences = ActiveProfilePreferences(ctx, defaultPreferences, activeProfileId)
                    } else {
                        isMultiProfile = false
                    }
                }
                val sharedPreferences: SharedPreferences = (when {
                    CmpPrefs.cmpEnabled && isMultiProfile -> cmpProfilePreferences
                    isMultiProfile -> profilePreferences
                    else -> defaultPreferences
                })!!
                val consentStatusMapString = PreferenceReader.getString(sharedPreferences, "OT_CMP_CONSENT_STATUS_MAP", null, sharedPreferences)
                val liStatusMapString = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
                if (!consentStatusMapString.isNullOrEmpty()) {
                    JSONObject(consentStatusMapString)
                }
                if (!liStatusMapString.isNullOrEmpty()) {
                    JSONObject(liStatusMapString)
                }
                val groupsString = sharedPreferences.getString("OT_CMP_PC_GROUPS", "")
                val groupsJsonArray =
                    if (!groupsString.isNullOrEmpty()) JSONArray(groupsString) else JSONArray()
                // Only the rows covered by the new array are notified. Example: five stored groups
                // rebind rows 0 to 4.
                adp.pcGroups = groupsJsonArray
                adp.notifyItemRangeChanged(0, groupsJsonArray.length())

            }

        }
    }

    /**
     * Sends event 17 with the given interaction label. It is skipped before onCreateView has
     * created uiHelper.
     */
    fun sendCustomEvent(s: String) {
        val message = EventMessage(17)
        message.interactionType = s
        uiHelper?.let { TextPropertyHelper.logEvent(message, eventHelper) }
    }

    /**
     * Places the three action buttons by their configured positions. Positions 0 and -1 mean no
     * reordering, so when all three hold one of those values the layout keeps its default
     * arrangement.
     */
    fun reorderButtons(
        c1: ButtonStyleProperty,
        c2: ButtonStyleProperty,
        c3: ButtonStyleProperty
    ) {
        val shouldRearrangeButtons = (c1.position != 0 && c1.position != -1) || (c2.position != 0 && c2.position != -1) || (c3.position != 0 && c3.position != -1)

        if (!shouldRearrangeButtons) {
            OTLogger.log("OTCMPPC", "Reordering PC buttons not required")
            return
        }

        try {
            OTLogger.log("OTCMPPC", "Reordering PC buttons as per admin configuration")
            // Keyed by position, so duplicate positions keep only the button set last. Example:
            // allow-all and reject-all both at 2 leave only reject-all placed, and allow-all is
            // dropped from both layouts.
            val buttonsMap = mutableMapOf<Int, View>()
            buttonsMap[c1.position] =  btnAllowAll
            buttonsMap[c2.position] =  btnRejectAll
            buttonsMap[c3.position] =  btnConfirmChoices

            val sortedMap = buttonsMap.toSortedMap()

            topButtonLyt.removeAllViews()
            footerLayout.removeAllViews()

            // Ascending order, with keys under 10 going to the top row and the rest to the footer.
            // Example: positions 1, 11 and 2 give allow-all then confirm on top and reject-all in
            // the footer.
            sortedMap.forEach { (key, view) ->
                if (key < 10) {
                    topButtonLyt.addView(view)
                } else {
                    footerLayout.addView(view)
                }
            }

            // When every position is below 10, the footer keeps its space in the layout but is
            // invisible, flat, transparent and without padding.
            if (c1.position < 10 && c2.position < 10 && c3.position < 10) {
                footerLayout.visibility = View.INVISIBLE
                footerLayout.elevation = 0f
                footerLayout.setBackgroundColor(Color.TRANSPARENT)
                footerLayout.setPaddingRelative(0, 0, 0, 0)
            }

        } catch (ex: Exception) {
            OTLogger.error("OTCMPPC", "Reordering PC buttons failed, falling back to default:$ex")
            topButtonLyt.removeAllViews()
            footerLayout.removeAllViews()

            topButtonLyt.addView(btnAllowAll)
            topButtonLyt.addView(btnRejectAll)
            footerLayout.addView(btnConfirmChoices)
            footerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Applies text, visibility, colour (gray fallback), size and font to a button, then the shared
     * button style.
     */
    @SuppressLint("WrongConstant")
    fun applyButtonProperty(c: ButtonStyleProperty, button: Button) {
        button.apply {
            text = c.text
            visibility = c.visibility
            if (!c.color.isNullOrEmpty())
                setTextColor(ColorParser.parseColorOrDefault(Color.GRAY, c.color))
            if (!OTStringUtils.isNullOrEmpty(c.font.size))
                // A numeric size string becomes scaled pixels; a non-numeric one makes toFloat
                // throw NumberFormatException.
                textSize = c.font.size?.toFloat() ?: 16.0f

            uiHelper?.let { TextPropertyHelper.applyFont(this, c.font, configuration) }
        }
        TextPropertyHelper.applyButtonStyle(
            requireContext(),
            button,
            c,
            c.fontStyle,
            c.buttonColor
        )
    }

    /**
     * Picks the text property matching the given view, comparing views as objects. A view that
     * matches none gets no styling, but the copy icon's description is still set on every call.
     */
    fun applyDsIdProperty(
        u: ButtonsUiProperty,
        textView: TextView
    ) {


        when (textView) {
            dsIdTitle -> applyTextProperty(textView, u.dsIdTitleTextProperty)

            dsIdDescription -> applyTextProperty(textView, u.dsIdDescriptionTextProperty)

            dsId -> {
                applyTextProperty(textView, u.dsIdTextProperty)

                // After styling, the DSID text is replaced with the SDK's current active profile;
                // a missing SDK sets it to null.
                dsId.text = sdk?.getCurrentActiveProfile()
            }

            timeStampTitle -> applyTextProperty(textView, u.timeStampTitleTextProperty)

            timeStamp -> applyTextProperty(textView, u.timeStampTextProperty)
        }
        copyDsID.contentDescription = u.copyDsIdProperty.textValue
    }

    /**
     * Underlines text when the style is absent or asks for it; an existing underline flag is never
     * cleared.
     */
    object TextUnderlineHelper {

        /**
         * Example: a null style or underline true adds the flag; underline false leaves the paint
         * flags as they were.
         */
        fun applyUnderline(textView: TextView, s: UnderlineProperty?) {
            if (s != null){
                if (s.underline) {
                    textView.paintFlags = (textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
                }
            }else{
                textView.paintFlags = (textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            }
        }
    }
}
