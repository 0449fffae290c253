/*
 * Shows one vendor's details on a TV screen: its name, a privacy-notice link and a consent toggle
 * card, with the legitimate-interest, purpose and cookie-duration sections hidden. onCreate caches
 * the context; onCreateView parses the UI properties, fills the views through initViews and syncs
 * the checkbox from vendorJson with sendUiEvents off; onViewCreated sets margins and accessibility
 * wiring. In onKey, LEFT on the card flips consent, which reaches the SDK through
 * onConsentToggled, and LEFT on the link opens a QR-code dialog; other navigation codes go to
 * navigationListener. isCompact, savedFocusId and vendorJson must be set before the view is
 * created, because onCreateView and initViews read them there.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Event.OTEvent as UIEvent
import com.lansano.otpublishers.headless.Internal.Event.UIEventListener
import com.lansano.otpublishers.headless.Internal.Helper.RtlHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.SdkUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.FocusHelper
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper
import com.lansano.otpublishers.headless.UI.TVUI.adapter.CheckBoxTintHelper
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.ButtonPropertyParser
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonLayout
import org.json.JSONObject

class VendorDetailsTvFragment : Fragment(), View.OnKeyListener, View.OnFocusChangeListener {
    private lateinit var vendorDetailLyt: RelativeLayout
    private lateinit var tvPolicyUrl: Button
    private lateinit var tvVendorName: TextView
    private lateinit var consentToggleLabel: TextView
    private lateinit var consentCard: LinearLayout
    lateinit var consentCheckbox: CheckBox
    private lateinit var nestedScrollView: ScrollView
    var vendorUiProperty: DetailsUIProperty? = null
    @JvmField var vendorDetailsModel: PurposeData? = null
    @JvmField var vendorJson: JSONObject? = null
    var uiEventListener: UIEventListener? = null
    var fragmentContext: Context? = null
    private var cardBackgroundColor: String? = null
    /**
     * Views collected by initViews for accessibility focus wiring; it is appended to and never
     * cleared, so each initViews call adds seven more entries.
     */
    private val focusableViews = arrayListOf<View?>()
    var sdk: OTPublishersHeadlessSDK? = null

    /**
     * Read only in initViews (focus targets) and onViewCreated (end margin), so changing it after
     * the view exists does not affect the current view.
     */
    var isCompact: Boolean = false

    // View id that UP from the consent card moves to in compact mode; -1 when unset.
    var savedFocusId: Int = -1

    // When true, a checkbox change also sends a UI event.
    // Set in onKey() when the user toggles the consent card; cleared before
    // the initial checkbox sync in onCreateView().
    @JvmField var sendUiEvents = true

    /**
     * Interface to navigate forward or backward based on user selection
     */
    var navigationListener: VendorListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cached here because onCreateView, initViews and onViewCreated all branch on it; if it is
        // null, onCreateView takes its bare-inflation fallback.
        fragmentContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentContext?.let { ctx ->
            val inflaterToUse = if (SdkUtils.isIABTheme(ctx)) {
                // For the IAB theme the inflater is cloned with an AppCompat light theme, so the
                // layout is inflated with that theme instead of the host's.
                inflater.cloneInContext(ContextThemeWrapper(ctx, R.style.Theme_AppCompat_Light_NoActionBar))
            } else inflater
            val view = inflaterToUse.inflate(R.layout.ot_vendor_details_tv_fragment, container, false)

            // Parse the vendor detail model before initViews()
            vendorDetailsModel = ButtonPropertyParser(22, ctx).parse()
            // Null when parsing yields no model; later uses go through safe calls, so the consent
            // label and background are then left as inflated.
            vendorUiProperty = vendorDetailsModel?.detailsUiProperty
            initViews(view)
            nestedScrollView.isSmoothScrollingEnabled = true
            tvVendorName.text = vendorJson?.optString("name")
            // In RTL layouts the vendor name is aligned to the view's start, which is the right
            // edge there.
            if (RtlHelper.isRtl(requireContext())) {
                tvVendorName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            tvPolicyUrl.text = vendorDetailsModel?.privacyNoticeLabel
            //  show consent Label
            consentToggleLabel.text = vendorUiProperty?.consentLabelProperty?.text
            consentCard.visibility = View.VISIBLE
            // vendor consent status
            sendUiEvents = false
            val vendorConsent = vendorJson!!.optInt("consentStatus")
            // Only a consentStatus of exactly 1 checks the box; 0, -1 or a missing key (optInt
            // gives 0) leave it unchecked.
            consentCheckbox.isChecked = (vendorConsent == 1)
            // Populate theme color
            vendorUiProperty?.backgroundColor?.let { popupBackgroundColor ->
                cardBackgroundColor = NavigationHelper.deriveCardBackgroundColor(popupBackgroundColor)
                // This block runs before the shared-property block so that cardBackgroundColor is
                // already derived when applyColors uses it; a value Color.parseColor cannot read
                // throws here.
                vendorDetailLyt.setBackgroundColor(Color.parseColor(popupBackgroundColor))
            }
            // apply shared ui properties
            sharedUiProperty?.let {
                // The text color is applied only when non-null and non-empty; if no background
                // color was given, cardBackgroundColor is null and applyColors leaves the card
                // background as is.
                it.textProperty.textColor?.takeIf { textColor -> textColor.isNotEmpty() }?.let { textColor ->
                    tvVendorName.setTextColor(Color.parseColor(textColor))
                    tvPolicyUrl.setTextColor(Color.parseColor(textColor))
                    applyColors(textColor, cardBackgroundColor)
                    NavigationHelper.applyButtonFocusStyle(false, tvPolicyUrl, it.confirmMyChoiceProperty)
                }
            }
            val details = vendorJson
            // The detail layout is hidden for a null object, one carrying the IS_EMPTY_OBJECT key,
            // or one with no keys; for example {} has length 0 and is hidden.
            if (details == null || details.has("IS_EMPTY_OBJECT") || details.length() == 0) {
                OTLogger.log("", 3, "vendorDetails is empty")
                view.findViewById<View>(R.id.vd_linearLyt_tv).visibility = View.GONE
            }
            return view
        }
        // Fallback when there is no context: the layout is inflated but initViews is not called,
        // so the lateinit view fields stay unset.
        return inflater.inflate(R.layout.ot_vendor_details_tv_fragment, container, false)
    }

    /**
     * Initializing the views on the screen
     */
    fun initViews(view: View) {
        tvVendorName = view.findViewById<TextView>(R.id.vendor_name_tv).also {
            focusableViews.add(it)
        }
        tvPolicyUrl = view.findViewById<Button>(R.id.vendors_privacy_notice_tv).also {
            focusableViews.add(it)
        }
        vendorDetailLyt = view.findViewById<RelativeLayout>(R.id.vd_linearLyt_tv).also {
            focusableViews.add(it)
        }
        consentCard = view.findViewById<LinearLayout>(R.id.tv_vd_card_consent).also {
            focusableViews.add(it)
        }
        consentToggleLabel = view.findViewById<TextView>(R.id.vd_consent_label_tv).also {
            focusableViews.add(it)
        }
        consentCheckbox = view.findViewById<CheckBox>(R.id.tv_vd_consent_cb).also {
            focusableViews.add(it)
        }
        nestedScrollView = view.findViewById<ScrollView>(R.id.bg_main).also {
            focusableViews.add(it)
        }
        fragmentContext?.let {
            if (AccessibilityUtils.isAccessibilityEnabled(it)) {
                // With accessibility enabled, each collected view gets a next-focus target: the
                // first list button id, or the confirm button when that id is NO_ID, in full mode,
                // and the view's own id in compact mode.
                focusableViews.forEach { item ->
                    item?.let { focusableView ->
                        if (!isCompact) {
                            TvButtonLayout.getFirstButtonId().let { id ->
                                FocusHelper.setNextFocusTarget(focusableView, if (id != View.NO_ID) id else R.id.tv_btn_vl_confirm)
                            }
                        } else {
                            FocusHelper.setNextFocusTarget(focusableView, focusableView.id)
                        }
                    }
                }
                // A second pass is needed because the redirector is set on every view after all
                // next-focus targets are in place.
                focusableViews.forEach {
                    it?.let { focusableView ->
                        FocusHelper.setFocusRedirector(
                            focusableView,
                            R.id.vl_focus_redirector
                        )
                    }
                }
            }
        }
        // Every checked-state change, whether user-driven or programmatic, goes through
        // onConsentToggled.
        consentCheckbox.setOnCheckedChangeListener { button, isChecked ->
            onConsentToggled(button, isChecked)
        }
        consentCard.setOnKeyListener(this)
        consentCard.setOnFocusChangeListener(this)
        tvPolicyUrl.setOnKeyListener(this)
        tvPolicyUrl.setOnFocusChangeListener(this)

        // hide legitimate interest, purpose and cookie duration sections
        view.findViewById<View>(R.id.ot_vendors_privacy_li_notice_tv_layout).visibility = View.GONE
        view.findViewById<View>(R.id.tv_vd_card_li).visibility = View.GONE
        view.findViewById<View>(R.id.vd_purpose_rv).visibility = View.GONE
        view.findViewById<View>(R.id.cookie_duration_RL).visibility = View.GONE
        // DOWN from the policy link: the first list button in compact mode
        // (confirm button when none is known), otherwise the link itself.
        if (isCompact) {
            TvButtonLayout.getFirstButtonId().let { id ->
                tvPolicyUrl.nextFocusDownId = if (id != View.NO_ID) id else R.id.tv_btn_vl_confirm
            }
        } else {
            // In full mode DOWN from the link targets the link itself, so focus stays on it.
            tvPolicyUrl.nextFocusDownId = R.id.vendors_privacy_notice_tv
        }

        // UP from the consent card: the saved view in compact mode, otherwise the card itself.
        if (isCompact && savedFocusId != View.NO_ID) {
            // Uses savedFocusId only when it is not NO_ID (-1); otherwise UP from the card targets
            // the card, keeping focus there.
            consentCard.nextFocusUpId = savedFocusId
        } else {
            consentCard.nextFocusUpId = R.id.tv_vd_card_consent
        }
    }

    /**
     * Handles consent checkbox changes: updates the SDK and sends a UI event
     * when [sendUiEvents] is set.
     */
    private fun onConsentToggled(button: CompoundButton, isChecked: Boolean) {
        // Spaces and control characters (everything up to ' ') are trimmed; a null or blank id
        // returns early, with no SDK update and no event.
        val vendorId = vendorJson?.optString("")?.trim { it <= ' ' }
        if (vendorId.isNullOrEmpty()) return
        sdk?.updateVendorConsent("google", vendorId, isChecked)
        // The SDK is updated for every change, but the UI event only when sendUiEvents is set, so
        // the initial sync in onCreateView stays silent.
        if (sendUiEvents) {
            val uiEvent = UIEvent(15).apply {
                pc = vendorId
                // The event carries the vendor id and the new state as 1 for checked and 0 for
                // unchecked.
                consentStatus = if (isChecked) 1 else 0
            }
            val listener = uiEventListener
            if (listener != null) {
                listener.onEvent(uiEvent)
            } else {
                OTLogger.log(
                    "OneTrust", 6,
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationHelper.prepareView(view, fragmentContext)
        // Guards the fallback path of onCreateView, where initViews never ran and the layout field
        // is unset.
        if (::vendorDetailLyt.isInitialized) {
            // Compact mode removes the end margin; otherwise the ot_tv_margin_secondary dimension
            // is used.
            val endMargin = if (isCompact) 0 else resources.getDimensionPixelSize(R.dimen.ot_tv_margin_secondary)
            val params = vendorDetailLyt.layoutParams as? ViewGroup.MarginLayoutParams
            params?.marginEnd = endMargin
            vendorDetailLyt.layoutParams = params
        }
        fragmentContext?.let { ctx ->
            val accessibilityManager =
                ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // The safe-call return exits onViewCreated itself, so with accessibility off the label
            // link and both delegates are not set; a null context skips this check.
            accessibilityManager.takeIf { it.isEnabled } ?: return
        }
        // Wire the consent label to the checkbox
        consentToggleLabel.labelFor = consentCheckbox.id
        // Both delegates receive this fragment, so they can reach its state.
        tvPolicyUrl.accessibilityDelegate = QrCodeAccessibilityDelegate(this)
        consentCard.accessibilityDelegate = ConsentToggleAccessibilityDelegate(this)
    }

    /**
     * Requests focus on the consent card, or on the policy link when the card is hidden
     */
    fun requestInitialFocus() {
        // Both focus methods need initViews to have run; when the card is hidden and the link text
        // is empty, nothing is focused.
        when {
            consentCard.visibility == View.VISIBLE -> consentCard.requestFocus()
            !SdkUtils.isNullOrEmpty(tvPolicyUrl.text.toString()) -> tvPolicyUrl.requestFocus()
        }
    }

    /**
     * Moves focus and accessibility focus to the consent card, or to the policy
     * link when the card is hidden, after a short delay
     */
    fun requestAccessibilityFocus() {
        val finalTarget: View? = when {
            consentCard.visibility == View.VISIBLE -> consentCard
            !SdkUtils.isNullOrEmpty(tvPolicyUrl.text.toString()) -> tvPolicyUrl
            else -> null
        }
        if (finalTarget != null) {
            // The target is marked important for accessibility at once, but focusing and
            // announcing wait 1000 ms on the target's own message queue.
            ViewCompat.setImportantForAccessibility(finalTarget, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
            finalTarget.postDelayed({ focusAndAnnounce(finalTarget) }, 1000L)
        }
    }

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (view.id == R.id.tv_vd_card_consent && NavigationHelper.getKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Set before the flip so that the listener's UI event is sent for this user toggle;
            // the toggle alone does not consume the key.
            sendUiEvents = true
            consentCheckbox.isChecked = !consentCheckbox.isChecked
        }
        if (view.id == R.id.vendors_privacy_notice_tv && NavigationHelper.getKeyCode(keyCode, event)
            == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            // Show the vendor's policy URL as a QR code
            val qrUrl = vendorJson?.optString("policyUrl")
            val dialogTitle = vendorDetailsModel?.privacyNoticeLabel
            // The dialog gets the vendor's policyUrl and the privacy-notice label, and its static
            // uiProperty is taken from the shared companion property before it is shown under the
            // "QRCode" tag.
            QrCodeDialogFragment().apply {
                arguments = Bundle().apply { putString("", "QRCode") }
                this.url = qrUrl
                this.linkText = dialogTitle
                QrCodeDialogFragment.uiProperty = VendorDetailsTvFragment.sharedUiProperty
            }.show(childFragmentManager, "QRCode")
            return true
        }
        // Hardware BACK is acted on only when the key is released; the press falls through to the
        // getKeyCode checks below.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Handle hardware BACK button
            navigationListener?.handleNavigation(24)
            return true
        } else if (NavigationHelper.getKeyCode(keyCode, event) == 24) {
            navigationListener?.handleNavigation(24)
            return true
        } else if (NavigationHelper.getKeyCode(keyCode, event) == 22) {
            navigationListener?.handleNavigation(22)
            return true
        }
        // Keys not handled above return false so that default focus movement can proceed.
        return false
    }

    /**
     * Give background colour to views when focused
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val buttonStyle = sharedUiProperty?.confirmMyChoiceProperty
        if (view.id == R.id.tv_vd_card_consent) {
            // The consent card takes the focus text and focus colors while focused and goes back
            // to the shared text color and derived card background when it loses focus.
            if (hasFocus) applyColors(buttonStyle?.focusTextColor, buttonStyle?.focusColor)
            else applyColors(sharedUiProperty?.textProperty?.textColor, cardBackgroundColor)
        }
        if (view.id == R.id.vendors_privacy_notice_tv) {
            NavigationHelper.applyButtonFocusStyle(hasFocus, tvPolicyUrl, buttonStyle)
        }
    }

    /**
     * Apply text colour to the consent label and checkbox, background colour to the consent card
     */
    fun applyColors(textColor: String?, backgroundColor: String?) {
        val states = arrayOf<IntArray>()
        if (!textColor.isNullOrEmpty()) {
            val colors = intArrayOf()
            CheckBoxTintHelper.applyTint(states, colors, consentCheckbox)
            consentToggleLabel.setTextColor(Color.parseColor(textColor))
        }
        // The background is set only for a non-empty color string; null or empty leaves the card's
        // current background.
        if (!backgroundColor.isNullOrEmpty()) {
            consentCard.setBackgroundColor(Color.parseColor(backgroundColor))
        }
    }

    companion object {
        /**
         * One instance for all fragments of this class, non-null by default; writing it affects
         * every vendor details screen and the QR dialog opened from one.
         */
        @JvmField var sharedUiProperty: ButtonsUiProperty? = ButtonsUiProperty()

        /**
         * Requests focus on [target] and sends focus and accessibility focus events for it.
         */
        private fun focusAndAnnounce(target: View) {
            // Focus is requested first so that the two events that follow describe a view that
            // already has focus.
            target.requestFocus()
            target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }
}
