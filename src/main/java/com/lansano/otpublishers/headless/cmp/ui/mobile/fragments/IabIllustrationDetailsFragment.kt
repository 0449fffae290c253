/*
 * Shows a bottom-sheet dialog listing the IAB illustrations of one group: the group name, an
 * illustrations title and a RecyclerView filled by IllustrationPurposeAdapter. newInstance stores
 * the group JSON and configuration on the new instance, but it puts pcData in a companion field
 * that every instance shares. setOtPublishersHeadlessSDK must be called before onCreate, or the
 * dialog dismisses itself. onCreateView picks the active preferences and turns the stored vendor
 * data into merged detail UI properties. It then inflates and binds the views, styles them through
 * applyStyles and builds the list, and because the dialog is not cancelable, the back arrow and
 * the back-key listener are what dismiss it.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.SharedHelpers
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.JsonHelper
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences as PreferenceProvider
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIPropertyMerger
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyProvider
import com.lansano.otpublishers.headless.UI.UIProperty.UIThemeParser
import com.lansano.otpublishers.headless.UI.mobiledatautils.FragmentUtils
import com.lansano.otpublishers.headless.cmp.CmpPrefs
import com.lansano.otpublishers.headless.cmp.VendorDetailsPropertyParser
import com.lansano.otpublishers.headless.cmp.ui.CmpUiHelper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.IllustrationPurposeAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.core.view.ViewCompat

/**
 * Listens for clicks only so the back arrow can dismiss the sheet; onClick ignores every other
 * view id.
 */
internal class IabIllustrationDetailsFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var context: Context? = null
    private var groupJSON: JSONObject? = null
    private var otConfiguration: OTConfiguration? = null
    private var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    private lateinit var iabIllustrationGroupName: TextView
    private lateinit var iabIllustrationTitle: TextView
    private lateinit var illustrationDetailBack: ImageView
    private lateinit var vendorDetailHeader: RelativeLayout
    private lateinit var vendorDetailContent: RelativeLayout
    private lateinit var vdLinearLyt: LinearLayout
    private lateinit var illustrationDetails: RecyclerView
    private var detailsUIProperty: DetailsUIProperty? = null
    private var uiHelper: TextPropertyHelper? = null
    private var descriptionColor: String? = null
    private lateinit var pcUIProperty: ButtonsUiProperty

    companion object {
        /**
         * Shared by all instances: each newInstance call overwrites it, onShow and onCreateView
         * read it, and onCreateView writes the merged detailsUIProperty back into it.
         */
        var pcData: PcData? = null

        @JvmStatic
        fun newInstance(otConfiguration: OTConfiguration?, groupJSON: JSONObject, pcData: PcData) =
            IabIllustrationDetailsFragment().apply {
                arguments = Bundle().apply {
                    // The argument carries the same tag string that onCreate passes to
                    // FragmentUtils.registerFragment.
                    putString("string", "OT_IAB_ILLUSTRATION_DETAILS_TAG")
                }
                // otConfiguration and groupJSON are plain fields rather than Bundle arguments, so
                // they only survive as long as this instance does.
                this.otConfiguration = otConfiguration
                this.groupJSON = groupJSON
                IabIllustrationDetailsFragment.pcData = pcData
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps those plain fields, and the SDK set through the setter,
        // across a configuration change instead of losing them on recreation.
        retainInstance = true

        // Without a prior setOtPublishersHeadlessSDK call the fragment closes at once, though
        // registration below still runs.
        if (otPublishersHeadlessSDK == null) {
            dismiss()
        }

        FragmentUtils.registerFragment(this, activity, "OT_IAB_ILLUSTRATION_DETAILS_TAG")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener is where the BottomSheetDialog instance is captured; bottomSheetDialog
        // stays uninitialised until the dialog is actually shown.
        dialog.setOnShowListener { onShow(it) }
        return dialog
    }

    private fun onShow(di: DialogInterface) {
        bottomSheetDialog = di as BottomSheetDialog
        // uiHelper is only created in onCreateView, so a show before the view exists skips the
        // sheet adjustment.
        uiHelper?.let { TextPropertyHelper.adjustBottomSheet(activity, bottomSheetDialog) }
        // With cancel disabled, outside taps do not close the sheet and default back handling does
        // not cancel it, so the key listener below supplies back-press dismissal.
        bottomSheetDialog.setCancelable(false)
        pcData?.apply {
            illustrationsTitle?.let { title -> bottomSheetDialog.setTitle(title) }
        }
        bottomSheetDialog.setOnKeyListener { dialogInterface, keyCode, event ->
            onKey(dialogInterface, keyCode, event)
        }
    }

    private fun onKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (FragmentUtils.isBackPressed(keyCode, event)) {
            dismiss()
        }
        // Returning false leaves the key event unconsumed even after dismiss, so the dialog's own
        // key handling still sees it.
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        context = getContext()
        val uiMode = TextPropertyHelper.getUiMode(requireContext(), otConfiguration)
        val preferenceContext = requireContext()
        // Mode 0 is Context.MODE_PRIVATE; this default file supplies the active profile id in both
        // multi-profile branches.
        val defaultPreferences = preferenceContext.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )
        // Only one of the two nullable preference holders is filled. For example, with cmpEnabled
        // true and the multi-profile flag true, cmpProfilePreferences is set. With cmpEnabled
        // false and the flag true, the second branch sets profilePreferences. A false flag in
        // either mode leaves both null, because the second check reads the same flag from the same
        // file.
        var cmpProfilePreferences: SharedPreferences? = null
        var profilePreferences: SharedPreferences? = null
        var multiProfileEnabled = false
        // The multi-profile flag is read from preferences chosen by CmpPrefs.cmpEnabled; in CMP mode
        // the active profile preferences come from SharedHelpers.d, otherwise from
        // ActiveProfilePreferences.
        if (CmpPrefs.cmpEnabled && PreferenceHelper.getBoolean(
                false,
                (if (CmpPrefs.cmpEnabled) PreferenceProvider(preferenceContext, ".OT_CMP_DEFAULT_USER", 0)
                else PreferenceProvider(preferenceContext, "OTT_DEFAULT_USER", 0)).preferences,
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            cmpProfilePreferences = SharedHelpers.logAndOpenProfilePreferences(
                "activeprofileId = ", profileId, "OTCMP", 3, preferenceContext, defaultPreferences, profileId
            )
            // Records which of the branches above produced a profile-specific preference set, so
            // the selection below knows one of the holders is filled.
            multiProfileEnabled = true
        } else if (PreferenceHelper.getBoolean(
                false,
                (if (CmpPrefs.cmpEnabled) PreferenceProvider(preferenceContext, ".OT_CMP_DEFAULT_USER", 0)
                else PreferenceProvider(preferenceContext, "OTT_DEFAULT_USER", 0)).preferences,
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            profilePreferences = ActiveProfilePreferences(preferenceContext, defaultPreferences, profileId)
            multiProfileEnabled = true
        }
        // Falls back to the default file unless a multi-profile branch ran; the cmpEnabled test
        // then picks between the two holders in the same way the branches above chose which to
        // fill.
        var sharedPreferences: SharedPreferences? = defaultPreferences
        if (CmpPrefs.cmpEnabled && multiProfileEnabled) {
            sharedPreferences = cmpProfilePreferences
        } else if (multiProfileEnabled) {
            sharedPreferences = profilePreferences
        }
        val vendorData = sharedPreferences!!.getString("OT_CMP_VENDOR_DATA", "")
        // Missing or empty vendor data leaves detailsUIProperty null. applyStyles then changes
        // nothing, and the adapter guard below returns early, so the list stays empty.
        if (!vendorData.isNullOrEmpty()) {
            val vendorDataJson = JSONObject(vendorData)
            val propertyContext = requireContext()
            val uiPropertyProvider = UIPropertyProvider(propertyContext)
            UIThemeParser(uiMode, propertyContext)
            val defaultDetailsProperty = uiPropertyProvider.detailsUIProperty
            val detailsParser = VendorDetailsPropertyParser(uiMode, context)
            val data = pcData!!
            // The parsed properties are written into pcData first and then replaced by the merge
            // with the provider's defaults and common UI property. Both pcData and this fragment
            // end up holding the merged object.
            data.detailsUIProperty = detailsParser.parse(vendorDataJson, true, data)
            data.detailsUIProperty = DetailsUIPropertyMerger.merge(
                defaultDetailsProperty,
                data.detailsUIProperty,
                uiPropertyProvider.commonUIProperty
            )
            detailsUIProperty = data.detailsUIProperty
            // pcUIProperty is only assigned here, inside the vendor-data branch; applyStyles reads
            // it only when detailsUIProperty is non-null.
            pcData?.pcUIProperty?.let { pcUIProperty = it }
        }
        val themeContext = requireContext()
        val layoutId = R.layout.ot_iab_illustrations_details_fragment
        // When OTStringUtils.needsThemeWrapper says so, the layout is inflated under
        // Theme_AppCompat_Light_NoActionBar; otherwise the host context's theme is used.
        val view = if (OTStringUtils.needsThemeWrapper(themeContext)) {
            inflater.cloneInContext(
                ContextThemeWrapper(
                    themeContext,
                    R.style.Theme_AppCompat_Light_NoActionBar
                )
            ).inflate(layoutId, container, false)
        } else inflater.inflate(layoutId, container, false)

        iabIllustrationTitle = view.findViewById(R.id.iab_illustration_title)
        iabIllustrationGroupName = view.findViewById(R.id.iab_group_name)
        vendorDetailHeader = view.findViewById(R.id.iab_illustration_detail_header)
        vendorDetailContent = view.findViewById(R.id.iab_illustration_detail_RL)
        illustrationDetailBack = view.findViewById(R.id.iab_illustration_detail_back)
        vdLinearLyt = view.findViewById(R.id.iab_illustration_linearLyt)
        illustrationDetails = view.findViewById(R.id.iab_illustration_details_list)
        // Screen-level configuration from pcData is applied to the whole inflated view under the
        // "IabIllustrations" key before per-field styling.
        pcData?.let {
            CmpUiHelper.setupScreen(
                "IabIllustrations", it.screenConfig, view
            )
        }
        // uiHelper must be non-null before applyStyles runs, since applyTextStyle only applies
        // fonts when it is set.
        uiHelper = TextPropertyHelper()
        // Styling runs before the adapter is built because it sets descriptionColor, which the
        // adapter receives.
        applyStyles()
        groupJSON?.let { group ->
            val title = group.optString("groupName")
            iabIllustrationGroupName.text = title
            ViewCompat.setAccessibilityHeading(iabIllustrationGroupName, true)
            // A group without the "iabIllustrations" key gives null here rather than throwing from
            // getJSONArray.
            val purposesObj = if (group.has("iabIllustrations")) group.getJSONArray(
                "iabIllustrations"
            ) else null
            //Set Illustrations title
            pcData?.let {
                it.illustrationsTitle?.let { title ->
                    iabIllustrationTitle.text = title
                    ViewCompat.setAccessibilityHeading(iabIllustrationTitle, true)
                }
            }

            // The list is built for a non-empty array, or for a missing or empty one when
            // showEmptyIllustrations is true. In that second case an empty JSONArray stands in for
            // the null.
            if (!JsonHelper.isNullOrEmpty(purposesObj) || pcData?.showEmptyIllustrations == true) {
                (purposesObj ?: JSONArray()).run {
                    // Any of context, detailsUIProperty or pcData being null leaves the
                    // RecyclerView without an adapter.
                    val adapterContext = context ?: return@run
                    val details = detailsUIProperty ?: return@run
                    val data = pcData ?: return@run
                    illustrationDetails.layoutManager = LinearLayoutManager(adapterContext)
                    // The same merged detailsUIProperty is passed in both property positions; a
                    // missing description color falls back to black.
                    illustrationDetails.adapter = IllustrationPurposeAdapter(
                        adapterContext,
                        this,
                        descriptionColor ?: "#000000",
                        details,
                        otConfiguration,
                        details,
                        data
                    )
                }
            }
        }


        // The fragment itself handles the back-arrow click through onClick.
        illustrationDetailBack.setOnClickListener(this)

        return view
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iab_illustration_detail_back -> dismiss()
        }
    }

    @SuppressLint("WrongConstant")
    fun applyTextStyle(view: TextView?, textProperty: TextProperty) {
        // All styling here is gated on a non-empty text color: without one, alignment, size and
        // font are left as the layout defines them.
        if (view != null) {
            val textColor = textProperty.textColor
            if (!textColor.isNullOrEmpty()) {
                view.setTextColor(Color.parseColor(textColor))
                TextPropertyHelper.applyTextAlignment(view, textProperty.textAlignment)
                val fontSize = textProperty.fontProperty.fontSize
                if (!fontSize.isNullOrEmpty()) {
                    // The size string is parsed as a float and set in scaled pixels, so "14"
                    // becomes 14f sp; toFloat throws on non-numeric text.
                    view.textSize = fontSize.toFloat()
                }
                // uiHelper is assigned in onCreateView before applyStyles calls this method, so
                // fonts are applied on that path.
                if (uiHelper != null) {
                    TextPropertyHelper.applyFont(view, textProperty.fontProperty, otConfiguration)
                }
            }
        }
    }

    /**
     * Change the styles of UI Components
     */
    private fun applyStyles() {
        // Only JSONException is caught and logged; other exceptions from parsing colors or from
        // reading pcUIProperty propagate.
        try {
            detailsUIProperty?.let {
                val description = it.detailsSummaryDescriptionTextProperty
                // Keeps the summary description color for the adapter built later in onCreateView.
                description.getTextColor()?.let { color -> descriptionColor = color }

                // One parsed background color is applied to the content, header and linear
                // containers so the sheet shows a single uniform color.
                it.backgroundColor?.apply {
                    val backColor = Color.parseColor(this)
                    vendorDetailContent.setBackgroundColor(backColor)
                    vendorDetailHeader.setBackgroundColor(backColor)
                    vdLinearLyt.setBackgroundColor(backColor)
                }

                val back = it.backButtonProperty
                back?.let { backButton ->
                    backButton.color?.let { color ->
                        illustrationDetailBack.setColorFilter(
                            Color.parseColor(
                                color
                            )
                        )
                    }

                    //Set Back Button accessibility label received from the back button properties
                    illustrationDetailBack.contentDescription = backButton.contentDescription
                }

                // Title and group-name styling come from the summary-title and purpose-item text
                // properties of pcUIProperty.
                pcUIProperty.apply {
                    val iabIllustrationTitleTp = summaryTitleTextProperty
                    val iabIllustrationGroupTp = purposeItemTextProperty
                    applyTextStyle(iabIllustrationTitle, iabIllustrationTitleTp)
                    applyTextStyle(iabIllustrationGroupName, iabIllustrationGroupTp)
                }
            }
        } catch (ex: JSONException) {
            SharedHelpers.logError("Error while applying styles to Illustration details, err : ", ex.message, "OneTrust")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-adjusts the sheet after rotation or other configuration changes, but only once
        // onCreateView has created uiHelper.
        uiHelper?.let { TextPropertyHelper.adjustBottomSheet(activity, bottomSheetDialog) }
    }

    /**
     * Set the OT publishers headless sdk
     * @param otPublishersHeadlessSDK
     */
    fun setOtPublishersHeadlessSDK(otPublishersHeadlessSDK: OTPublishersHeadlessSDK) {
        // Must be called before the fragment's onCreate, which dismisses the dialog when this
        // field is still null.
        this.otPublishersHeadlessSDK = otPublishersHeadlessSDK
    }
}
