/*
 * Shows the detail page of one consent group on a TV preference center and turns D-pad keys, focus
 * changes and accessibility actions on that page into consent updates and navigation requests.
 * onCreateView inflates the layout and then runs bindViews, which collects the views into
 * focusableViews in layout order and wires this fragment as their key and focus listener. It then
 * runs bindGroupDetails, which fills text, colors, visibility and checkbox states from the group
 * JSON, groupData and groupProperty. onViewCreated then locks Down focus on the last visible item
 * and installs the accessibility delegates. Consent changes run through updatePurposeConsent,
 * updateConsentState and the legitimate-interest helpers, which write to sdk, send UI events,
 * spread the value to the children and refresh subgroupAdapter. group, groupData, groupProperty
 * and sdk must be set before onCreateView, because binding dereferences them with !!.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.UiModeManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.SharedHelpers
import com.lansano.otpublishers.headless.Internal.SdkUtils as CommonUtils
import com.lansano.otpublishers.headless.Internal.Event.OTEvent as UiEvent
import com.lansano.otpublishers.headless.Internal.Event.UIEventListener as UiEventListener
import com.lansano.otpublishers.headless.Internal.Helper.ConsentStorage
import com.lansano.otpublishers.headless.Internal.Helper.RtlHelper as LocaleHelper
import com.lansano.otpublishers.headless.Internal.JsonHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.ValueUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.FocusHelper
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper as UiEventHelper
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty as LabelProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.PurposeDataParser
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData
import com.lansano.otpublishers.headless.cmp.ui.tv.PcDataLoader
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonLayout
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SubgroupAdapter
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils
import org.json.JSONException
import org.json.JSONObject

class TvPurposeDetailFragment : Fragment(), View.OnKeyListener, View.OnFocusChangeListener, SubgroupAdapter.Listener {
    val logTag = "TVPCDetail"
    /**
     * A separate log tag for focus-lock messages; those messages also put logTag at the start of
     * their text so the two screens can be told apart in the log.
     */
    val focusLockTag = "pcTvDownFocusLockedView"
    /**
     * Views in the order bindViews appends them, which follows the layout from top to bottom.
     * lockFocusToLastVisibleItem scans it from the end, the DOWN handler in onKey scans forward
     * from a description's index, and applyUpFocusToFirstElement takes the first visible focusable
     * entry. Entries are only appended, in bindViews.
     */
    val focusableViews = ArrayList<View>()
    /**
     * When true, checkBox alone carries consent and consentCardOff holds legIntCheckBox. When
     * false, consentOnCheckBox and consentOffCheckBox act as an exclusive pair on two cards.
     * bindGroupDetails recomputes it, so only values read after binding are final.
     */
    var useSingleToggle: Boolean = true

    var consentCardOn: LinearLayout? = null
    var consentCardOff: LinearLayout? = null
    var partnersCard: LinearLayout? = null
    var policyLinkCard: LinearLayout? = null
    var sdksCard: LinearLayout? = null
    var buttonsDivider: View? = null
    var dsIdLayout: LinearLayout? = null
    var partnersLayout: LinearLayout? = null
    var listOfPartnersButton: Button? = null
    var listOfPolicyLinkButton: Button? = null
    var listOfSdksButton: Button? = null
    var googleVendorLayout: LinearLayout? = null
    var iabVendorArrow: ImageView? = null
    var googleVendorArrow: ImageView? = null
    var partnersArrow: ImageView? = null
    var policyArrow: ImageView? = null
    var sdkArrow: ImageView? = null
    var alwaysActiveStatus: TextView? = null
    var checkBox: CheckBox? = null
    var legIntCheckBox: CheckBox? = null
    var consentOnCheckBox: CheckBox? = null
    var consentOffCheckBox: CheckBox? = null
    /**
     * Background color resolved from groupProperty in bindGroupDetails; applyOnColors and
     * applyOffColors use it as the unfocused card background.
     */
    var primaryColor: String? = null
    var qrCodeImage: ImageView? = null
    var qrCodeLayout: LinearLayout? = null
    var qrCodeText: TextView? = null
    var qrCodeDivider: View? = null
    var vendorCountText: TextView? = null
    var categoryTitle: TextView? = null
    var scrollView: NestedScrollView? = null
    var categoryDesc: TextView? = null
    var subgroupListTitle: TextView? = null
    var groupData: PcData? = null
    var groupStatusOnText: TextView? = null
    var groupProperty: ButtonsUiProperty? = null
    var groupStatusOffText: TextView? = null
    var textProperty: TextProperty? = null
    var subgroupList: RecyclerView? = null
    var purposeData: PurposeData? = null
    var attachedContext: Context? = null
    var iabLegalDesc: TextView? = null
    /**
     * Assigned to the bottom spacer in bindViews. applyItemFocusStyle and the DOWN key handler
     * read it, so bindViews must run before either of them.
     */
    lateinit var descDummyFocusView: View
    var sdk: OTPublishersHeadlessSDK? = null
    var isRtl: Boolean = false
    var dsIdTitle: TextView? = null
    /**
     * Set by lockFocusToLastVisibleItem. onViewCreated may point its Down focus at the button
     * layout, and onKey forwards key code 26 to the navigator only when it comes from this view.
     */
    var lastFocusedView: View? = null
    var dsId: TextView? = null
    /**
     * When true, Up from the first element goes to closeViewIdForUpFocus, Down locks keep focus on
     * the view itself, and bindViews drops the end margin. bindViews reads it, so it must be set
     * before onCreateView.
     */
    var useCloseViewUpFocus = false
    var timestampTitle: TextView? = null
    /**
     * Id of the view that Up focus leaves to from the first element; stored by
     * setCloseViewForUpFocus and applied only when useCloseViewUpFocus is true.
     */
    var closeViewIdForUpFocus: Int? = null
    var timestamp: TextView? = null
    /**
     * Guard against double launches: launchVendorList sets it and clears it 500 ms later through
     * the view's message queue.
     */
    var vendorListLaunching = false
    var dsIdDescription: TextView? = null
    /**
     * Same 500 ms guard for launchSdkList.
     */
    var sdkListLaunching = false
    var dsIdDivider: View? = null
    var iabVendorButton: Button? = null
    var googleVendorButton: Button? = null
    var vendorListDesc: TextView? = null
    var group: JSONObject? = null
    var detailLayout: LinearLayout? = null
    var eventListener: UiEventListener? = null
    /**
     * Receives navigation codes from this page and gives access to the preference-center fragment
     * that hosts the vendor and SDK lists.
     */
    var focusNavigator: ConsentFragmentHost? = null
    /**
     * Held so that consent changes made on this page can refresh the child rows; it stays null
     * when the group has no subgroups.
     */
    var subgroupAdapter: SubgroupAdapter? = null
    var subgroupDivider: View? = null

    /**
     * Can be called before or after the views exist. When views are already bound, the Up target
     * is applied at once; otherwise bindViews applies it at its end.
     */
    fun setCloseViewForUpFocus(closeViewId: Int?) {
        closeViewIdForUpFocus = closeViewId
        OTLogger.logMessage(logTag, "setCloseViewForUpFocus: closeViewId=$closeViewId")
        if (focusableViews.isNotEmpty()) {
            applyUpFocusToFirstElement()
        }
    }

    /**
     * Does nothing unless an id was given, close-view mode is on and views are bound. Only the
     * view's own visibility is checked, so an entry inside a hidden parent can still be chosen.
     */
    fun applyUpFocusToFirstElement() {
        val closeViewId = closeViewIdForUpFocus
        if (closeViewId == null) {
            OTLogger.log(logTag, Log.DEBUG, "applyUpFocusToFirstElement: closeViewIdForUpFocus is null")
            return
        }
        if (!useCloseViewUpFocus || focusableViews.isEmpty()) {
            return
        }

        // detailLayout and the parent layout come first in the list, so they receive the Up target
        // whenever they are focusable and visible.
        val firstFocusableElement = focusableViews.firstOrNull { it.isFocusable && it.visibility == View.VISIBLE }
        firstFocusableElement?.nextFocusUpId = closeViewId
    }

    /**
     * Locks Down focus on the given view so that it stays on the last visible item.
     * @return false when the parent of the view is not visible.
     */
    fun lockFocusToLastVisibleItem(view: View): Boolean {

        // Check if the parent view is not VISIBLE
        val parent = view.parent
        // Only the direct parent is checked. A view whose grandparent is hidden still passes.
        if (parent is ViewGroup && parent.visibility != View.VISIBLE) {
            return false
        }
        OTLogger.logMessage(
            focusLockTag, "$logTag" + "Locked the Focus to the last visible item " + "confirmed , " +
                    "view : " + view.javaClass.name
        )
        // Pointing Down and Forward at the view's own id keeps focus on it when the user presses
        // Down at the bottom of the page.
        view.nextFocusDownId = view.id
        view.nextFocusForwardId = view.id
        return true
    }

    /**
     * Finds the last visible focusable view and locks Down focus on it,
     * unless the content can still scroll.
     */
    fun lockFocusToLastVisibleItem() {
        // If the scroll view can still scroll down, don't lock focus.
        if (scrollView?.canScrollVertically(1) == true) {
            OTLogger.logMessage(focusLockTag, "$logTag" + "Skipping focus lock because content is scrollable")
            return
        }
        // Walks the list backwards: with n entries, i runs from n to 1 and reads index i - 1, so
        // the last entry is tried first. Each visible focusable candidate is stored as
        // lastFocusedView before applyItemFocusStyle decides. A rejected candidate (false, parent
        // hidden) moves the search to the next earlier entry, and an accepted one ends it.
        for (i in focusableViews.size downTo 1) {
            val view = focusableViews[i - 1]
            if (view.visibility == View.VISIBLE && view.isFocusable) {
                OTLogger.logMessage(focusLockTag, "$logTag" + "Locking the Focus to the last visible item " + i)
                OTLogger.logMessage(focusLockTag, "$logTag" + "Locking the Focus to the last visible item " + view.javaClass.name)
                lastFocusedView = view
                // false means the candidate's parent is hidden, so the search goes on with the
                // entry before it.
                if (!applyItemFocusStyle(view)) {
                    continue
                } else {
                    break
                }
            }
        }
    }

    /**
     * Created on first use. setupAccessibilityDelegates installs it only when accessibility is
     * enabled, so without accessibility the description's Down target is never updated while
     * scrolling.
     */
    private val listener by lazy {
        object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int,
            ) {
                // If the content's bottom no longer extends beyond the visible area the scroll end has been reached.
                if (v.getChildAt(0).bottom - (v.scrollY + v.height) == 0) {
                    // At the scroll end a focused description hands Down focus to the entry after
                    // it in focusableViews. The range check leaves out index -1 (not found) and
                    // the last index, so nothing changes when no entry follows.
                    if (categoryDesc?.hasFocus() == true) {
                        val currentViewIndex = focusableViews.indexOf(categoryDesc!!)
                        if (currentViewIndex in 0 until focusableViews.size - 1) {
                            val nextView = focusableViews[currentViewIndex + 1]
                            categoryDesc?.nextFocusDownId = nextView.id
                        }
                    }
                } else {
                    // While content remains below, the description's Down target is its own id, so
                    // Down presses stay on the description and onKey can keep scrolling.
                    categoryDesc?.nextFocusDownId = R.id.tv_category_desc
                }
            }
        }
    }

    /**
     * Outside close-view mode, the Down target is the first button reported by TvButtonLayout, or
     * tv_btn_confirm when it reports -1. In close-view mode the view targets itself. The id is
     * passed to FocusHelper.setNextFocusTarget.
     */
    fun lockFocusToView(view: View) {
        if (!useCloseViewUpFocus) {
            val confirmId = TvButtonLayout.getFirstButtonId()
                .takeIf { it != -1 } ?: R.id.tv_btn_confirm

            FocusHelper.setNextFocusTarget(view, confirmId)
        } else {
            FocusHelper.setNextFocusTarget(view, view.id)
        }
    }

    /**
     * Builds the list of group ids whose SDKs should be listed and shows a TvSdkListFragment in
     * the preference-center fragment's child fragment manager under the tag OT_SDK_LIST. Example:
     * a group G with a non-empty firstPartyCookies array and children A (isIabPurpose false,
     * showSDKListLink true) and B (isIabPurpose true) gives [G, A].
     */
    fun launchSdkList() {
        if (sdkListLaunching) {
            OTLogger.log(logTag, Log.DEBUG, "SDK list launch already in progress, ignoring duplicate request")
            return
        }
        sdkListLaunching = true
        val groupIds = ArrayList<String>()
        // group must be non-null here; the !! throws otherwise.
        if (!JsonHelper.isEmpty(group!!.optJSONArray("firstPartyCookies"))) {
            groupIds.add(group!!.optString("groupId"))
        }
        val subgroups = group?.optJSONArray("children")?.takeIf { it.length() > 0 }
        if (subgroups != null) {
            for (index in 0 until subgroups.length()) {
                val subgroup = subgroups.optJSONObject(index)
                // A child counts only when it is not an IAB purpose and has showSDKListLink set.
                if (!subgroup.optBoolean("isIabPurpose") && subgroup.optBoolean("showSDKListLink")) {
                    groupIds.add(subgroup.optString("groupId"))
                }
            }
        }
        // When focusNavigator or its pcFragment is null nothing is shown, but the guard is still
        // cleared below.
        focusNavigator?.pcFragment?.let { pcFragment ->
            pcFragment.currentScreen = 6
            // The screen number and focused button are set before the duplicate check, so they
            // change even when the list is already showing.
            pcFragment.setFocusedButton(1)
            // An added fragment with the same tag means the list is already on screen, so no
            // second copy is shown.
            val existingFragment = pcFragment.childFragmentManager.findFragmentByTag("OT_SDK_LIST")
            if (existingFragment != null && existingFragment.isAdded) {
                OTLogger.log("OTCMP", Log.DEBUG, "SDK list fragment already showing, ignoring duplicate request")
            } else {
                if (pcFragment.uiHelper != null) {
                    // The UI event goes to the preference-center fragment's listener and is sent
                    // only when that fragment has a uiHelper.
                    UiEventHelper.sendEvent(UiEvent(25), pcFragment.eventListener)
                }
                // sdkListFragment is null when the preference-center fragment has no sdk. Then
                // nothing is shown, although the event above has already been sent.
                val sdkListFragment = pcFragment.sdk?.let { headlessSdk ->
                    TvSdkListFragment().apply {
                        this.arguments = Bundle().apply { putString("TV_PC_CONTENT", "OT_SDK_LIST") }
                        this.listener = pcFragment
                        this.groupIds = groupIds
                        this.sdk = headlessSdk
                        this.eventListener = pcFragment.eventListener
                        this.otConfiguration = pcFragment.otConfiguration
                    }
                }
                // These values go into static fields of TvSdkListFragment, not into the instance,
                // and must be set before show. They become null or false when the activity is
                // gone.
                val pcData = pcFragment.activity?.let { PcDataLoader.loadPcData(it) }
                TvSdkListFragment.buttonsUiProperty = pcData?.buttonsUiProperty
                TvSdkListFragment.useCustomStatusText = pcData?.useCustomStatusText == true
                TvSdkListFragment.pcData = pcData
                sdkListFragment?.show(pcFragment.childFragmentManager, "OT_SDK_LIST")
            }
        }
        // Clears the guard after 500 ms, so repeated presses within that time are dropped. With no
        // view attached, no clear is posted.
        view?.postDelayed({ sdkListLaunching = false }, 500L)
    }

    /**
     * Builds a map from group id to group type and asks the preference-center fragment to show the
     * vendor list for it. The group itself is added unless its type is IAB2_STACK or IAB2V2_STACK,
     * and children are added only when isIabPurpose is set. Example: a group S of type IAB2_STACK
     * with IAB children P1 and P2 gives {P1: type of P1, P2: type of P2}.
     */
    fun launchVendorList() {
        if (vendorListLaunching) {
            OTLogger.log(logTag, Log.DEBUG, "Vendor list launch already in progress, ignoring duplicate request")
            return
        }
        vendorListLaunching = true
        val groupTypes = HashMap<String, String>()
        if (group?.optString("type") != "IAB2_STACK" && group?.optString("type") != "IAB2V2_STACK") {
            // Reached when group is null too, because the != checks pass for null; the !! then
            // throws.
            groupTypes[group!!.optString("groupId")] = group!!.optString("type")
        }
        val subgroups = group?.optJSONArray("children")?.takeIf { it.length() > 0 }
        if (subgroups != null) {
            for (index in 0 until subgroups.length()) {
                val subgroup = subgroups.optJSONObject(index)
                if (subgroup.optBoolean("isIabPurpose")) {
                    groupTypes[subgroup.optString("groupId")] = subgroup.optString("type")
                }
            }
        }
        focusNavigator?.pcFragment?.let { pcFragment ->
            pcFragment.currentScreen = 4
            pcFragment.setFocusedButton(1)
            pcFragment.showVendorList(groupTypes, true, false)
        }
        // Clears the guard after 500 ms so that quick repeated presses open only one list.
        view?.postDelayed({ vendorListLaunching = false }, 500L)
    }

    /**
     * Focuses the first candidate in this order: the vendor button on a partners-link page, the
     * consent-on card, the consent-off card, the description, and the first subgroup row. Before
     * focusing, it sets the candidate's Up target in every case except when accessibility is
     * enabled on a television of the one manufacturer named below. In close-view mode Up goes to
     * closeViewIdForUpFocus; otherwise it stays on the view.
     */
    fun requestInitialFocus() {
        if (group!!.optBoolean("IS_PARTNERS_LINK")) {
            // The UI mode manager is fetched only when accessibility is enabled, so a null manager
            // means accessibility is off and the Up target is set.
            var uiModeManager: UiModeManager? = null
            val isAccessibilityEnabled =
                (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
            if (isAccessibilityEnabled) {
                uiModeManager = requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            }
            // Check if accessibility is off, not on tv or not an Amazon device
            if (uiModeManager == null ||
                uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION
                || !(Build.MANUFACTURER.equals("Amazon", ignoreCase = true))
            ) {
                iabVendorButton?.let { vendorButton ->
                    val closeId = closeViewIdForUpFocus
                    // Without close-view mode, the button's Up target is its own id, so Up does
                    // not move focus off the page.
                    vendorButton.nextFocusUpId = if (useCloseViewUpFocus && closeId != null) closeId else vendorButton.id
                }
            }
            iabVendorButton?.requestFocus()
        } else if (consentCardOn!!.visibility == View.VISIBLE) {
            var uiModeManager: UiModeManager? = null
            val isAccessibilityEnabled =
                (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
            if (isAccessibilityEnabled) {
                uiModeManager = requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            }
            // Check if accessibility is off, not on tv or not an Amazon device
            if (uiModeManager == null ||
                uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION
                || !(Build.MANUFACTURER.equals("Amazon", ignoreCase = true))) {
                consentCardOn?.let { cardOn ->
                    val closeId = closeViewIdForUpFocus
                    cardOn.nextFocusUpId = if (useCloseViewUpFocus && closeId != null) closeId else cardOn.id
                }
            }
            consentCardOn?.requestFocus()
        } else if (consentCardOff!!.visibility == View.VISIBLE) {
            var uiModeManager: UiModeManager? = null
            val isAccessibilityEnabled =
                (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
            if (isAccessibilityEnabled) {
                uiModeManager = requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            }
            // Check if accessibility is off, not on tv or not an Amazon device
            if (uiModeManager == null ||
                uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION
                || !(Build.MANUFACTURER.equals("Amazon", ignoreCase = true))) {
                consentCardOff?.let { cardOff ->
                    val closeId = closeViewIdForUpFocus
                    cardOff.nextFocusUpId = if (useCloseViewUpFocus && closeId != null) closeId else cardOff.id
                }
            }
            consentCardOff?.requestFocus()
        } else if (categoryDesc!!.visibility == View.VISIBLE) {
            var uiModeManager: UiModeManager? = null
            val isAccessibilityEnabled =
                (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
            if (isAccessibilityEnabled) {
                uiModeManager = requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            }
            // Check if accessibility is off, not on tv or not an Amazon device
            if (uiModeManager == null ||
                uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION
                || !(Build.MANUFACTURER.equals("Amazon", ignoreCase = true))) {
                // The description sends Up to the title rather than to itself, and the title is
                // made focusable in touch mode so it can take that focus.
                val closeId = closeViewIdForUpFocus
                val targetUpId = if (useCloseViewUpFocus && closeId != null) closeId else R.id.tv_category_title
                categoryTitle?.nextFocusUpId = targetUpId
                categoryTitle?.isFocusableInTouchMode = true
                categoryDesc?.nextFocusUpId = targetUpId
            }
            // The !! on categoryDesc holds because the branch above already dereferenced it.
            categoryDesc!!.requestFocus()
        } else if (purposeData?.hasChildren == true) {
            // Focuses whichever row the RecyclerView has laid out first; this runs only when no
            // card or description is visible.
            subgroupList?.let { list ->
                val firstChild = list.getChildAt(0)
                firstChild.requestFocus()
            }
        }
    }

    /**
     * Makes the first visible element important for accessibility and focuses it after a delay.
     */
    fun announceInitialFocus() {
        // Uses the same order as requestInitialFocus but without the subgroup fallback; with no
        // visible target nothing is announced.
        val target: View? = if (group!!.optBoolean("IS_PARTNERS_LINK")) {
            iabVendorButton
        } else if (consentCardOn!!.visibility == View.VISIBLE) {
            consentCardOn
        } else if (consentCardOff!!.visibility == View.VISIBLE) {
            consentCardOff
        } else if (categoryDesc!!.visibility == View.VISIBLE) {
            categoryDesc
        } else {
            null
        }
        if (target != null) {
            ViewCompat.setImportantForAccessibility(target, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            // The target is focused and announced one second later through its own message queue,
            // not at once.
            target.postDelayed({ focusAndAnnounce(target) }, 1000L)
        }
    }

    /**
     * Hides the buttons divider when no button card is visible
     */
    fun updateDividerVisibility() {
        // The policy, partners and SDK cards share one divider. bindGroupDetails and
        // updatePurposeUi call this after changing card visibility.
        val hasVisibleButtons = partnersCard?.visibility == View.VISIBLE ||
                (policyLinkCard?.visibility == View.VISIBLE) ||
                (sdksCard?.visibility == View.VISIBLE)

        buttonsDivider?.visibility = if (hasVisibleButtons) View.VISIBLE else View.GONE
    }

    /**
     * Toggles the consent status from the accessibility click action on the consent card.
     */
    fun updateStatusForConsentCheckBox(): Boolean {
        // Single toggle: flips checkBox, stores the new value and returns it. Two cards: the
        // action can only switch consent on. It returns true when it moved the pair from off to on
        // and false when consent was already on, and it never switches consent off.
        if (useSingleToggle) {
            val isChecked = !checkBox!!.isChecked
            checkBox!!.isChecked = isChecked
            OTLogger.logMessage(logTag, "updateStatusForConsentCheckBox: $isChecked")
            updatePurposeConsent(isChecked)
            return isChecked
        } else {
            if (!consentOnCheckBox!!.isChecked) {
                // In two-card mode the SDK is updated before the checkboxes change, while the
                // single-toggle branch sets the checkbox first.
                updatePurposeConsent(true)
                consentOnCheckBox!!.isChecked = true
                consentOffCheckBox!!.isChecked = false
                return true
            }
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // attachedContext is read with !! by applyItemFocusStyle, setPurposeData and the QR code
        // step, so onCreate must run before the view is built.
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val context = requireContext()
        // Inflate with an AppCompat theme when required
        val themedInflater = if (CommonUtils.isIABTheme(context)) {
            val themeWrapper = ContextThemeWrapper(
                context,
                R.style.Theme_AppCompat_Light_NoActionBar
            )
            inflater.cloneInContext(themeWrapper)
        } else {
            inflater
        }

        val view: View =
            themedInflater.inflate(R.layout.ot_pc_groupdetail_tv, container, false)
        // Order matters: bindGroupDetails dereferences the fields that bindViews assigns. isRtl
        // must be known before text is set, because every setHtmlText call receives it.
        bindViews(view)
        isRtl = LocaleHelper.isRtl(requireContext())
        bindGroupDetails()

        groupData?.let { pcData ->
            pcData.buttonsUiProperty?.let { buttonsProperty ->
                val closeButton = buttonsProperty.closeButtonProperty
                // When the close button is hidden, shows no text and its text button is hidden
                // too, the title's Up target is the title itself, so Up stays on the page.
                if (closeButton != null &&
                    closeButton.visibility == View.GONE &&
                    !closeButton.showText &&
                    closeButton.textButtonProperty.visibility == View.GONE) {
                    categoryTitle?.nextFocusUpId = R.id.tv_category_title
                }
            }
        }

        return view
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The text color used when a card loses focus; it falls back to #696969 when the default
        // text color is empty.
        val stateSelected = if (!groupProperty?.defaultTextProperty?.color.isNullOrEmpty()) {
            groupProperty?.defaultTextProperty?.color!!
        } else {
            "#696969"
        }
        if (v.id == R.id.tv_sg_card_on) {
            // The card's checkboxes are important for accessibility only while the card has focus,
            // so a screen reader reads them only then. Focus colors come from buttonProperty with
            // !!, so a missing focus color throws.
            if (hasFocus) {
                consentOnCheckBox?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                checkBox?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                applyOnColors(groupProperty?.buttonProperty?.focusTextColor!!, groupProperty?.buttonProperty?.focusColor!!)
            } else {
                consentOnCheckBox?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                checkBox?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                // When focus leaves, the card goes back to the default text color on primaryColor.
                applyOnColors(stateSelected, primaryColor)
            }
        }
        if (v.id == R.id.tv_sg_card_off) {
            if (hasFocus) {
                consentOffCheckBox?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                legIntCheckBox
                    ?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                applyOffColors(groupProperty?.buttonProperty?.focusTextColor!!, groupProperty?.buttonProperty?.focusColor!!)
            } else {
                consentOffCheckBox?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                legIntCheckBox
                    ?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                applyOffColors(stateSelected, primaryColor)
            }
        }
        if (v.id == R.id.list_of_partners_tv) {
            // The three link buttons and the two vendor buttons take their focused or unfocused
            // look from NavigationHelper with the group's button property.
            NavigationHelper.applyButtonFocusStyle(hasFocus, listOfPartnersButton, groupProperty?.buttonProperty)
        }
        if (v.id == R.id.list_of_policy_link_tv) {
            NavigationHelper.applyButtonFocusStyle(hasFocus, listOfPolicyLinkButton, groupProperty?.buttonProperty)
        }
        if (v.id == R.id.list_of_sdks_tv) {
            NavigationHelper.applyButtonFocusStyle(hasFocus, listOfSdksButton, groupProperty?.buttonProperty)
        }
        if (v.id == R.id.tv_btn_google_vendor) {
            NavigationHelper.applyButtonFocusStyle(hasFocus, googleVendorButton, groupProperty?.buttonProperty!!)
        }
        if (v.id == R.id.tv_btn_iab_vendor) {
            NavigationHelper.applyButtonFocusStyle(hasFocus, iabVendorButton, groupProperty?.buttonProperty!!)
        }
    }

    /**
     * The branches run in order, and the first that returns ends the handling. Description Up and
     * Down keys come first, then codes from NavigationHelper.getKeyCode forwarded to
     * focusNavigator, then consent toggles, then the link and vendor actions. false lets the
     * system handle the key.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // UP on a description: select the previous link or scroll up
        if ((v.id == R.id.tv_category_desc || v.id == R.id.ot_iab_legal_desc_tv)
            && (keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                val textView = v as TextView
                val text = textView.text

                if (text is Spannable) {
                    // Links in the description are ClickableSpans. Moving the selection between
                    // them is what lets D-pad users reach them, because LinkMovementMethod is set
                    // on categoryDesc.
                    val spans = text.getSpans(0, text.length, ClickableSpan::class.java)

                    if (spans.isNotEmpty()) {
                        // Sorted by start in descending order, so the first span found that starts
                        // before the cursor is the closest one above. Example: starts 10, 40 and
                        // 80 with the cursor at 80 sort to 80, 40, 10, and 40 is selected.
                        val sortedSpans = spans.sortedWith(ReverseSpanStartComparator(text))
                        val cursorPosition = Selection.getSelectionStart(text)

                        // A cursor at 0 or -1 (no selection) means no link lies above, so the code
                        // skips to plain scrolling.
                        if (cursorPosition > 0) {
                            for (span in sortedSpans) {
                                val start = text.getSpanStart(span)
                                if (start < cursorPosition) {
                                    Selection.setSelection(text, start, text.getSpanEnd(span))

                                    textView.layout?.let { layout ->
                                        val line = layout.getLineForOffset(start)
                                        val lineTopPosition = layout.getLineTop(line)
                                        val spanTopInScrollView = textView.top + lineTopPosition

                                        val currentScrollY = scrollView?.scrollY ?: 0
                                        val visibleTopY = currentScrollY
                                        val threshold = 20

                                        // Scrolls only when the link's line lies above the visible
                                        // area, and leaves a 20 px margin. Example: line top 100
                                        // and scrollY 300 give 100 - 300 - 20 = -220, so the view
                                        // scrolls up 220 px and the line sits 20 px below the top
                                        // edge.
                                        if (spanTopInScrollView < visibleTopY && scrollView != null) {
                                            val scrollDistance = spanTopInScrollView - visibleTopY - threshold
                                            scrollView!!.smoothScrollBy(0, scrollDistance)
                                        }
                                    }

                                    return true
                                }
                            }
                        }
                    }
                }

                val scrollViewRef = scrollView ?: return false
                val spanTopInContainer = textView.top
                val currentScrollY = scrollViewRef.scrollY

                // With the description's top already visible, false hands the key to the normal
                // focus search so Up can move to the view above.
                if (spanTopInContainer >= currentScrollY) {
                    return false
                }
                val visibleHeight = scrollViewRef.height
                val halfVisibleHeight = visibleHeight / 2
                val distanceToScroll = currentScrollY - spanTopInContainer
                // Scrolls up by the hidden height, capped at half the viewport. Example: top 0,
                // scrollY 900 and height 600 give a distance of 900 and a half of 300, so the view
                // scrolls up 300 px.
                val scrollDistance = if (halfVisibleHeight > distanceToScroll) {
                    distanceToScroll
                } else {
                    halfVisibleHeight
                }
                scrollViewRef.smoothScrollBy(0, -scrollDistance)
                return true
            }
            // Other actions of the Up key, such as ACTION_UP, are consumed so they do not trigger
            // a second move.
            return true
        }
        // DOWN on a description: select the next link, scroll down or move to the next element
        if ((v.id == R.id.tv_category_desc || v.id == R.id.ot_iab_legal_desc_tv)
            && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)) {

            if (event.action == KeyEvent.ACTION_DOWN) {
                val textView = v as TextView

                if (scrollView != null) {
                    val text = textView.text

                    if (text is Spannable) {
                        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)

                        if (spans.isNotEmpty()) {
                            // Sorted by start in ascending order. The first span that starts after
                            // the selection end, or the first span when there is no selection
                            // (-1), is selected. Example: starts 10, 40 and 80 with a selection of
                            // 10 to 20 give an end of 20, so 40 is picked.
                            val sortedSpans = spans.sortedWith(SpanStartComparator(text))
                            val cursorPosition = Selection.getSelectionEnd(text)

                            for (span in sortedSpans) {
                                val start = text.getSpanStart(span)

                                if (cursorPosition < 0 || start > cursorPosition) {
                                    Selection.setSelection(text, start, text.getSpanEnd(span))

                                    textView.layout?.let { layout ->
                                        val line = layout.getLineForOffset(start)
                                        val lineBottomPosition = layout.getLineBottom(line)
                                        val spanBottomInScrollView = textView.top + lineBottomPosition

                                        scrollView?.let { sv ->
                                            val visibleBottomY = sv.scrollY + sv.height
                                            // Scrolls only when the link's line ends below the
                                            // visible area, and adds a 20 px margin under it.
                                            if (spanBottomInScrollView > visibleBottomY) {
                                                val scrollDistance = spanBottomInScrollView - (sv.scrollY + sv.height) + 20
                                                sv.smoothScrollBy(0, scrollDistance)
                                            }
                                        }
                                    }

                                    return true
                                }
                            }
                        }
                    }

                    val spanBottomInContainer = textView.bottom
                    val currentScrollPosition = scrollView!!.scrollY + scrollView!!.height

                    // A 2 px tolerance counts a description ending almost at the visible bottom as
                    // fully shown. Otherwise the view scrolls by the remaining height, capped at
                    // half the viewport. Example: bottom 2000, scrollY 0 and height 600 give 1400
                    // px remaining and a half of 300, so it scrolls 300 px.
                    if (spanBottomInContainer > currentScrollPosition + 2) {
                        val visibleHeight = scrollView!!.height
                        val halfVisibleHeight = visibleHeight / 2
                        val distanceToScroll = spanBottomInContainer - currentScrollPosition
                        val scrollDistance = if (halfVisibleHeight > distanceToScroll) {
                            distanceToScroll
                        } else {
                            halfVisibleHeight
                        }
                        scrollView!!.smoothScrollBy(0, scrollDistance)
                        return true
                    } else {
                        var targetViewFound = false
                        // Moves focus to the next entry after the description that is visible and
                        // focusable, skipping the spacer and entries whose direct parent is
                        // hidden. If the description is not in the list, indexOf returns -1 and
                        // the search starts at index 0.
                        for (i in focusableViews.indexOf(textView) + 1 until focusableViews.size) {
                            val view = focusableViews[i]
                            if (view != descDummyFocusView && view.visibility == View.VISIBLE && view.isFocusable) {
                                val parent = view.parent
                                if (parent !is ViewGroup || parent.visibility == View.VISIBLE) {
                                    view.requestFocus()
                                    targetViewFound = true
                                    break
                                }
                            }
                        }
                        if (!targetViewFound) {
                            // At the end of the list, close-view mode focuses the first visible
                            // bottom button, looked up from the root view. Otherwise Down is
                            // pointed back at the description so focus stays put.
                            if (useCloseViewUpFocus) {
                                val buttonId = TvButtonLayout.getFirstButtonId()
                                    .takeIf { it != -1 } ?: R.id.tv_btn_confirm

                                val rootView = textView.rootView
                                val confirmButton =
                                    rootView?.findViewById<View>(buttonId)

                                if (rootView != null && confirmButton != null && confirmButton.visibility == View.VISIBLE) {
                                    confirmButton.requestFocus()
                                } else {
                                    textView.nextFocusDownId = textView.id
                                }
                            } else {
                                textView.nextFocusDownId = textView.id
                            }
                        }

                        // Consumed in every case, so the system focus search never runs for this
                        // key.
                        return true
                    }
                }
                // Without a scroll view the key is left to the system's focus search.
                return false
            }
            return true
        }
        // These two mapped codes are forwarded for every view and consumed, so no branch below
        // sees them.
        if (NavigationHelper.getKeyCode(keyCode, event) == 22) {
            focusNavigator?.onNavigation(22)
            return true
        }

        if (NavigationHelper.getKeyCode(keyCode, event) == 24) {
            focusNavigator?.onNavigation(24)
            return true
        }

        // Two-card mode: code 21 on a card makes that card the only checked one, and the SDK is
        // written only when the state actually changes.
        if (!useSingleToggle) {
            if (v.id == R.id.tv_sg_card_on && NavigationHelper.getKeyCode(keyCode, event) == 21) {
                if (!consentOnCheckBox!!.isChecked) {
                    updatePurposeConsent(true)
                    consentOnCheckBox?.isChecked = true
                    consentOffCheckBox?.isChecked = false
                }
            } else if (v.id == R.id.tv_sg_card_off && NavigationHelper.getKeyCode(keyCode, event) == 21) {
                if (!consentOffCheckBox!!.isChecked) {
                    updatePurposeConsent(false)
                    consentOnCheckBox?.isChecked = false
                    consentOffCheckBox?.isChecked = true
                }
            }

            // Reached by every key not consumed above, so both status-text delegates are
            // reinstalled and a content change is sent on each such key, not only on toggles.
            ViewCompat.setAccessibilityDelegate(
                groupStatusOnText!!,
                CheckedStateAccessibilityDelegate(this)
            )

            ViewCompat.setAccessibilityDelegate(
                groupStatusOffText!!,
                ConsentOffStateAccessibilityDelegate(this)
            )
            groupStatusOnText!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        } else {
            if (v.id == R.id.tv_sg_card_on && NavigationHelper.getKeyCode(keyCode, event) == 21) {
                // Single toggle: the key flips the checkbox and persists it.
                // The delegate reads the checkbox when queried, so the reported state follows
                // later changes too.
                val isChecked = !checkBox!!.isChecked
                checkBox?.isChecked = isChecked
                updatePurposeConsent(isChecked)
                ViewCompat.setAccessibilityDelegate(
                    groupStatusOnText!!,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfoCompat
                        ) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.setCheckable(true)
                            info.setChecked(checkBox?.isChecked == true)
                            info.setClassName("android.widget.CheckBox")
                        }
                    }
                )
            } else if (v.id == R.id.tv_sg_card_off && NavigationHelper.getKeyCode(keyCode, event) == 21) {
                // Single-toggle off card: flipping legIntCheckBox fires its change listener, which
                // writes legitimate interest, sends the event and spreads the value to the
                // children.
                legIntCheckBox?.isChecked = legIntCheckBox?.isChecked == false

                ViewCompat.setAccessibilityDelegate(
                    groupStatusOffText!!,
                    LegIntCheckboxAction(this)
                )
            }
            // The content change is sent on the on-status text even when the off card was toggled.
            groupStatusOnText?.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        }
        if (v.id == R.id.list_of_partners_tv && NavigationHelper.getKeyCode(keyCode, event) == 21) {
            launchVendorList()
        }
        // Same dialog logic as the policy-link accessibility click in setupAccessibilityDelegates;
        // a dialog already added under the tag is not shown again.
        if (v.id == R.id.list_of_policy_link_tv && NavigationHelper.getKeyCode(keyCode, event) == 21) {
            // Show the IAB illustration dialog only if it is not already showing
            val manager = childFragmentManager
            val existingDialog = manager.findFragmentByTag("OT_IAB_ILLUSTRATION_DETAILS_TAG")
            if (existingDialog == null || !existingDialog.isAdded) {
                val iabIllustrationDialog = IabIllustrationDialog()
                iabIllustrationDialog.pcData = groupData
                group?.let {
                    // refresh runs only when the new dialog already held group JSON before this
                    // assignment; otherwise setting the field is enough.
                    val hadGroup = iabIllustrationDialog.groupJson != null
                    iabIllustrationDialog.groupJson = it
                    if (hadGroup) {
                        iabIllustrationDialog.refresh()
                    }
                }
                iabIllustrationDialog.show(manager, "OT_IAB_ILLUSTRATION_DETAILS_TAG")
            }
            return true
        }

        // Back is acted on at ACTION_UP and forwarded with code 24, like the mapped back codes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            focusNavigator?.onNavigation(24)
            return true
        }
        if (NavigationHelper.getKeyCode(keyCode, event) == 24) {
            focusNavigator?.onNavigation(24)
            return true
        }
        if (v.id == R.id.ot_iab_legal_desc_tv && NavigationHelper.getKeyCode(keyCode, event) == 24) {
            focusNavigator?.onNavigation(24)
        }
        if (v.id == R.id.tv_category_desc && NavigationHelper.getKeyCode(keyCode, event) == 24) {
            focusNavigator?.onNavigation(24)
            return true
        }
        if (v.id == R.id.tv_category_title && NavigationHelper.getKeyCode(keyCode, event) == 24) {
            focusNavigator?.onNavigation(24)
        }
        // The two vendor buttons forward different codes to the navigator. These branches, and the
        // SDK list launch, do not return here, so the key can still reach the check below.
        if (v.id == R.id.tv_btn_google_vendor && NavigationHelper.getKeyCode(keyCode, event) == 21) {
            focusNavigator?.onNavigation(18)
        }
        if (v.id == R.id.tv_btn_iab_vendor && NavigationHelper.getKeyCode(keyCode, event) == 21) {
            focusNavigator?.onNavigation(17)
        }
        if (v.id == R.id.list_of_sdks_tv && NavigationHelper.getKeyCode(keyCode, event) == 21) {
            launchSdkList()
        }

        // Code 26 is forwarded only from the view chosen by lockFocusToLastVisibleItem.
        if (NavigationHelper.getKeyCode(keyCode, event) == 26 && v == lastFocusedView) {
            focusNavigator?.onNavigation(26)
            return true
        }
        return false
    }

    /**
     * Order matters. The lock sets lastFocusedView and the self-loop, setupAccessibilityDelegates
     * installs the scroll listener, and the close-view step then replaces that self-loop with the
     * first bottom button, or tv_btn_confirm when none is reported.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationHelper.prepareView(view, attachedContext)
        lockFocusToLastVisibleItem()

        setupAccessibilityDelegates()

        // Send Down focus of the last item to the button layout when Up focus goes to the close view
        if (useCloseViewUpFocus) {
            val buttonId = TvButtonLayout.getFirstButtonId()
                .takeIf { it != -1 } ?: R.id.tv_btn_confirm
            lastFocusedView?.nextFocusDownId = buttonId
        }
    }

    /**
     * Prepares the Down focus handling for the last visible view.
     * @return true when no further focus lock is needed, false otherwise.
     */
    fun applyItemFocusStyle(view: View): Boolean {
        // Three outcomes. If getEnabledManager returns a manager and no screen reader is on, the
        // spacer is hidden when touch exploration is also off, and the normal lock follows. If a
        // screen reader is on, or no manager is returned, a description shows the spacer and sends
        // Down to it with no lock, returning true. A RecyclerView always returns true without a
        // lock, and any other view is locked through lockFocusToLastVisibleItem(view).
        val currentContext = attachedContext!!
        if (AccessibilityUtils.getEnabledManager(currentContext) != null &&
            !AccessibilityUtils.isScreenReaderOn(currentContext)
        ) {
            if (!AccessibilityUtils.isTouchExplorationOn(currentContext)) {
                // Hide the dummy view when not scrolling to maintain spacing
                descDummyFocusView.visibility = View.GONE
                if (view is TextView && (view.id == R.id.tv_category_desc || view.id == R.id.ot_iab_legal_desc_tv)) {
                    // A description with no screen reader sends Down to itself, so the DOWN
                    // handler in onKey keeps control of scrolling.
                    categoryDesc?.nextFocusDownId = R.id.tv_category_desc
                }
            }
        } else if (view is TextView && (view.id == R.id.tv_category_desc || view.id == R.id.ot_iab_legal_desc_tv)) {
            // The descriptions are scrollable
            OTLogger.logMessage(focusLockTag, "$logTag" + "Skipping focus lock because content is scrollable")
            // Show the dummy view for scrollable content
            descDummyFocusView.visibility = View.VISIBLE
            categoryDesc?.nextFocusDownId = R.id.pc_groupdetail_bottom_spacer
            return true
        }

        if (view is RecyclerView) {
            return true
        }
        return lockFocusToLastVisibleItem(view)
    }

    /**
     * Fills the page from group, groupData and groupProperty. Consent state is read from sdk.
     * Visibility is set here and then refined by updatePurposeUi, so values set later win.
     * bindViews must run first, and requireContext means the fragment must be attached.
     */
    fun bindGroupDetails() {
        // The PC data is read before the group data is loaded. Only the text property of the result
        // is kept.
        PcDataLoader.getPcDataJson(requireContext())
        val loadedGroupData = PcDataLoader.loadPcDataForGroup(requireContext(), group!!, groupData!!)

        // Only the text property of the loaded data is kept; it supplies status texts, link labels
        // and the vendor count color.
        textProperty = loadedGroupData?.textProperty()

        // Later steps call purposeData!! and isIabPurpose()!!, so parsing must yield data for
        // binding to go on.
        purposeData = group?.let { PurposeDataParser.parse(it) }
        // A non-empty singleToggleLabel is enough to select single-toggle mode even when
        // isSingleToggle is false.
        useSingleToggle = groupData?.isSingleToggle() == true ||
                !groupData?.textProperty()?.singleToggleLabel().isNullOrEmpty()
        NavigationHelper.setHtmlText(
            requireContext(),
            categoryTitle!!,
            group?.optString("groupName"),
            isRtl
        )

        try {
            val vendorCount: String? = group?.optString("vendorsLinkedInfo")
            // The vendor count line is shown only when vendorsLinkedInfo is non-empty, colored
            // with the vendor count text color.
            if (!CommonUtils.isNullOrEmpty(vendorCount)) {
                NavigationHelper.setHtmlText(requireContext(), vendorCountText!!, vendorCount, isRtl)
                vendorCountText!!.visibility = View.VISIBLE
                vendorCountText!!.setTextColor(Color.parseColor(textProperty?.vendorCountProperty()?.resolvedTextColor()))
            } else {
                vendorCountText!!.visibility = View.GONE
            }
        } catch (e: JSONException) {
            SharedHelpers.logError("json exception on vendor count calculation", e.message, logTag)
        }
        groupStatusOnText!!.text = textProperty?.statusOnText()
        groupStatusOffText!!.text = textProperty?.statusOffText()

        // Both descriptions start hidden and at most one is shown. IAB purposes with a legal
        // description use iabLegalDesc; all other groups use categoryDesc.
        iabLegalDesc!!.visibility = View.GONE
        categoryDesc!!.visibility = View.GONE

        if (purposeData?.isIabPurpose()!! && !CommonUtils.isNullOrEmpty(group!!.optString("descriptionLegal"))) {
            iabLegalDesc!!.visibility = View.VISIBLE
            NavigationHelper.setHtmlText(requireContext(), iabLegalDesc!!, group?.optString("descriptionLegal"), isRtl)
        } else {
            val groupDesc = group?.optString("groupDescription")
            // The text and link handling are applied even when groupDescription is empty; only the
            // visibility depends on it.
            if (!CommonUtils.isNullOrEmpty(groupDesc)) {
                categoryDesc!!.visibility = View.VISIBLE
            }
            NavigationHelper.setHtmlText(
                requireContext(),
                categoryDesc!!,
                groupDesc,
                isRtl
            )
            // LinkMovementMethod makes the ClickableSpans selectable, which the Up and Down
            // handlers in onKey rely on.
            categoryDesc?.movementMethod = LinkMovementMethod.getInstance()
        }

        listOfPartnersButton!!.text = textProperty?.partnersLinkProperty()?.textProperty()?.textValue()
        listOfPolicyLinkButton!!.text = textProperty?.policyLinkProperty()?.textProperty()?.textValue()
        // The cards start hidden. The partners card needs an IAB purpose and a partners label, the
        // policy card needs a policy link and a label, and sdksCard is set later in
        // updatePurposeUi.
        partnersCard!!.visibility = View.GONE
        policyLinkCard!!.visibility = View.GONE
        if (purposeData?.isIabPurpose()!! && !textProperty?.partnersLinkProperty()?.textProperty()?.textValue().isNullOrEmpty()) {
            partnersCard!!.visibility = View.VISIBLE
        }
        if (purposeData?.hasPolicyLink()!! && !textProperty?.policyLinkProperty()?.textProperty()?.textValue().isNullOrEmpty()) {
            policyLinkCard!!.visibility = View.VISIBLE
        }
        updateDividerVisibility()

        val property = groupProperty!!

        // backgroundColor must be non-null; the resolved value becomes the page background and the
        // unfocused card color.
        primaryColor = NavigationHelper.resolveColor(property.backgroundColor!!)

        // All labels and dividers share the default text color, or #696969 when none is set.
        var stateDefault = "#696969"
        if (property.defaultTextProperty.color?.isNotEmpty() == true) {
            stateDefault = property.defaultTextProperty.color!!
        }
        categoryDesc?.setTextColor(Color.parseColor(stateDefault))
        categoryTitle?.setTextColor(Color.parseColor(stateDefault))
        detailLayout?.setBackgroundColor(Color.parseColor(primaryColor))
        subgroupDivider?.setBackgroundColor(Color.parseColor(stateDefault))
        buttonsDivider?.setBackgroundColor(Color.parseColor(stateDefault))
        subgroupListTitle?.setTextColor(Color.parseColor(stateDefault))
        iabLegalDesc?.setTextColor(Color.parseColor(stateDefault))

        // Applies the unfocused look once so that controls are styled before any focus event.
        NavigationHelper.applyButtonFocusStyle(false, listOfPartnersButton, property.buttonProperty)
        NavigationHelper.applyButtonFocusStyle(false, listOfPolicyLinkButton, property.buttonProperty)
        NavigationHelper.applyButtonFocusStyle(false, listOfSdksButton, property.buttonProperty)

        // Both cards start in their unfocused colors; onFocusChange switches them later.
        applyOnColors(stateSelected = stateDefault, primaryColor)
        applyOffColors(stateSelected = stateDefault, primaryColor)

        // Only a local consent of 1 selects the on card; 0 or any other value selects off.
        if (sdk!!.getPurposeConsentLocal(group!!.optString("groupId")) == 1) {
            consentOnCheckBox!!.isChecked = true
            consentOffCheckBox!!.isChecked = false
        } else {
            consentOffCheckBox!!.isChecked = true
            consentOnCheckBox!!.isChecked = false
        }
        // Runs before the always-active branch, which then hides both cards again even though
        // updatePurposeUi made consentCardOn visible for always-active groups.
        updatePurposeUi(purposeData!!)

        if (purposeData!!.isAlwaysActive()) {
            val alwaysActiveProperty = groupProperty!!
            consentCardOn!!.visibility = View.GONE
            consentCardOff!!.visibility = View.GONE
            // The always-active label appears only when its text is non-empty, and it is made
            // focusable so a screen reader can reach it.
            val alwaysActiveText = alwaysActiveProperty.alwaysActiveStatusProperty.text
            if (!CommonUtils.isNullOrEmpty(alwaysActiveText)) {
                alwaysActiveStatus?.visibility = View.VISIBLE
                alwaysActiveStatus?.text = alwaysActiveText
                alwaysActiveStatus?.setTextColor(Color.parseColor(textProperty?.alwaysActiveLabel?.color))
                alwaysActiveStatus?.isFocusableInTouchMode = true
                alwaysActiveStatus?.isFocusable = true
                alwaysActiveStatus?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        } else {
            val isAlertNotice = group?.optBoolean("isAlertNotice") ?: false
            // Single-toggle UI applies only to groups that are not alert notices. In this mode the
            // paired checkboxes are hidden and checkBox shows consent.
            if (useSingleToggle && !isAlertNotice) {
                OTLogger.log(logTag, Log.DEBUG, "Showing Consent Toggle UI")
                consentOnCheckBox?.visibility = View.GONE
                consentOffCheckBox?.visibility = View.GONE

                // With custom status text enabled, consentOnText replaces the toggle-on text; this
                // overrides the status text set earlier from textProperty.
                groupStatusOnText?.text = when {
                    groupData?.useCustomStatusText == true -> groupData?.consentOnText
                    else -> groupData?.detailTextProperty?.toggleOnText
                }
                groupStatusOffText?.text = groupData?.consentOffText

                val purposeId = group?.optString("groupId") ?: ""
                val legitInterestStatus = sdk?.getPurposeLegitInterestLocal(purposeId)
                // 0 and 8 are View.VISIBLE and View.GONE. The legitimate-interest card shows only
                // when the group has legIntStatus with a value of 0 or more; a missing key or -1
                // hides it.
                val legIntVisibility =
                    if (group != null && group!!.has("legIntStatus") && group!!.optInt("legIntStatus", -1) > -1) 0 else 8
                consentCardOff?.visibility = legIntVisibility
                legIntCheckBox?.visibility = legIntVisibility
                checkBox?.visibility = View.VISIBLE

                // States are applied only when the sdk returned a value. The legitimate interest
                // state is applied without its change listener, so nothing is written or sent.
                if (legitInterestStatus != null) {
                    if (legIntVisibility == 0) {
                        setLegIntCheckedQuietly(legitInterestStatus == 1)
                    }
                    group?.let {
                        sdk?.getPurposeConsentLocal(it.optString("groupId"))
                            ?.let { consentLocal ->
                                checkBox?.isChecked = consentLocal == 1
                            }
                    }
                }
            }
        }

        subgroupListTitle?.visibility = View.GONE

        subgroupDivider!!.visibility = partnersCard?.visibility!!

        // For groups with subgroups the adapter receives this fragment as listener, plus the first
        // button id and the close-view flag so rows can route focus. With no children array the
        // adapter is null and the list stays empty.
        if (purposeData!!.hasSubgroups()) {
            val subgroups = group!!.optJSONArray("children")

            val subgroupAdapter = if (subgroups != null) {
                SubgroupAdapter(
                    subgroups,
                    requireContext(),
                    sdk!!,
                    this@TvPurposeDetailFragment,
                    groupData!!,
                    TvButtonLayout.getFirstButtonId(),
                    useCloseViewUpFocus
                )
            } else null

            this.subgroupAdapter = subgroupAdapter
            subgroupList!!.adapter = subgroupAdapter
            subgroupListTitle!!.text = groupData?.textProperty()?.subgroupTitle()
            // In right-to-left locales the title aligns to the view start.
            if (LocaleHelper.isRtl(requireContext())) {
                subgroupListTitle?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            subgroupListTitle!!.visibility = View.VISIBLE
            subgroupDivider!!.visibility = View.VISIBLE
        } else {
            subgroupDivider!!.visibility = View.GONE
            subgroupList!!.visibility = View.GONE
        }
    }

    /**
     * Looks up every view and appends most of them to focusableViews in layout order;
     * buttonsDivider and the id/timestamp views are not added. Listener wiring and the
     * accessibility focus setup come after all lookups, so every field is assigned before it is
     * used.
     */
    fun bindViews(view: View) {
        scrollView = view.findViewById(R.id.grp_detail_scrollview)
        dsIdLayout = view.findViewById(R.id.tv_dsid_layout)
        dsIdTitle = view.findViewById(R.id.tv_dsid_title)
        dsId = view.findViewById(R.id.tv_dsid)
        timestampTitle = view.findViewById(R.id.tv_timestamp_title)
        timestamp = view.findViewById(R.id.tv_timestamp)
        dsIdDescription = view.findViewById(R.id.tv_dsid_description)
        dsIdDivider = view.findViewById(R.id.tv_dsid_divider)
        val groupDetailLayout = view.findViewById<LinearLayout>(R.id.tv_grp_detail_lyt)
        detailLayout = groupDetailLayout
        if (groupDetailLayout != null) {
            val params = groupDetailLayout.layoutParams as? ViewGroup.MarginLayoutParams
            // Close-view mode removes the end margin; otherwise the margin comes from
            // ot_tv_margin_secondary.
            params?.marginEnd = if (useCloseViewUpFocus) 0 else resources.getDimensionPixelSize(R.dimen.ot_tv_margin_secondary)
            groupDetailLayout.layoutParams = params
        }
        // The layout must contain these views; every !! below throws if an id is missing.
        focusableViews.add(detailLayout!!)
        val detailParentLyt = view.findViewById<RelativeLayout>(R.id.ot_tv_pc_detail_parent_lyt)
        focusableViews.add(detailParentLyt!!)
        categoryTitle = view.findViewById(R.id.tv_category_title)
        focusableViews.add(categoryTitle!!)
        vendorCountText = view.findViewById(R.id.tv_vendor_count)
        focusableViews.add(vendorCountText!!)
        partnersLayout = view.findViewById(R.id.tv_partners_layout)
        focusableViews.add(partnersLayout!!)
        vendorListDesc = view.findViewById(R.id.tv_vl_desc)
        focusableViews.add(vendorListDesc!!)
        iabVendorButton = view.findViewById(R.id.tv_btn_iab_vendor)
        focusableViews.add(iabVendorButton!!)
        iabVendorArrow = view.findViewById(R.id.ot_iab_vendor_arrow_right)
        focusableViews.add(iabVendorArrow!!)
        googleVendorLayout = view.findViewById(R.id.ot_google_vendor_layout)
        focusableViews.add(googleVendorLayout!!)
        googleVendorButton = view.findViewById(R.id.tv_btn_google_vendor)
        focusableViews.add(googleVendorButton!!)
        googleVendorArrow = view.findViewById(R.id.tv_btn_google_vendor_arrow)
        focusableViews.add(googleVendorArrow!!)
        consentCardOn = view.findViewById(R.id.tv_sg_card_on)
        focusableViews.add(consentCardOn!!)
        groupStatusOnText = view.findViewById(R.id.group_status_on_tv)
        focusableViews.add(groupStatusOnText!!)
        alwaysActiveStatus = view.findViewById(R.id.always_active_status_iab)
        focusableViews.add(alwaysActiveStatus!!)
        checkBox = view.findViewById(R.id.tv_consent_cb)
        focusableViews.add(checkBox!!)
        consentOnCheckBox = view.findViewById(R.id.tv_consent_on_cb)
        focusableViews.add(consentOnCheckBox!!)
        consentCardOff = view.findViewById(R.id.tv_sg_card_off)
        focusableViews.add(consentCardOff!!)
        groupStatusOffText = view.findViewById(R.id.group_status_off_tv)
        focusableViews.add(groupStatusOffText!!)
        legIntCheckBox = view.findViewById(R.id.tv_li_cb)
        focusableViews.add(legIntCheckBox!!)
        consentOffCheckBox = view.findViewById(R.id.tv_consent_off_cb)
        focusableViews.add(consentOffCheckBox!!)
        categoryDesc = view.findViewById(R.id.tv_category_desc)
        focusableViews.add(categoryDesc!!)
        qrCodeLayout = view.findViewById(R.id.tv_qr_code)
        focusableViews.add(qrCodeLayout!!)
        qrCodeDivider = view.findViewById(R.id.ot_qr_code_tv_div)
        focusableViews.add(qrCodeDivider!!)
        qrCodeText = view.findViewById(R.id.tv_qr_code_text)
        focusableViews.add(qrCodeText!!)
        qrCodeImage = view.findViewById(R.id.qrcode_img_tv)
        focusableViews.add(qrCodeImage!!)
        buttonsDivider = view.findViewById(R.id.ot_desc_buttons_divider)
        partnersCard = view.findViewById(R.id.card_list_of_partners)
        focusableViews.add(partnersCard!!)
        listOfPartnersButton = view.findViewById(R.id.list_of_partners_tv)
        focusableViews.add(listOfPartnersButton!!)
        partnersArrow = view.findViewById(R.id.ot_list_of_partners_arrow)
        focusableViews.add(partnersArrow!!)
        policyLinkCard = view.findViewById(R.id.card_list_of_policy_link)
        focusableViews.add(policyLinkCard!!)
        listOfPolicyLinkButton = view.findViewById(R.id.list_of_policy_link_tv)
        focusableViews.add(listOfPolicyLinkButton!!)
        policyArrow = view.findViewById(R.id.ot_list_of_policy_arrow)
        focusableViews.add(policyArrow!!)
        sdksCard = view.findViewById(R.id.card_list_of_sdks)
        focusableViews.add(sdksCard!!)
        listOfSdksButton = view.findViewById(R.id.list_of_sdks_tv)
        focusableViews.add(listOfSdksButton!!)
        sdkArrow = view.findViewById(R.id.ot_sdk_list_arrow)
        focusableViews.add(sdkArrow!!)
        subgroupDivider = view.findViewById(R.id.ot_grp_dtl_sg_div)
        focusableViews.add(subgroupDivider!!)
        subgroupListTitle = view.findViewById(R.id.subgroup_list_title)
        focusableViews.add(subgroupListTitle!!)
        subgroupList = view.findViewById(R.id.tv_subgroup_list)
        focusableViews.add(subgroupList!!)
        iabLegalDesc = view.findViewById(R.id.ot_iab_legal_desc_tv)
        focusableViews.add(iabLegalDesc!!)

        descDummyFocusView = view.findViewById(R.id.pc_groupdetail_bottom_spacer)
        // The spacer is the last entry, so the reverse scan in lockFocusToLastVisibleItem tries it
        // first.
        focusableViews.add(descDummyFocusView)

        // setup subgroup / child list
        subgroupList!!.setHasFixedSize(true)
        // Rows are laid out in one vertical list with the activity as context.
        subgroupList!!.layoutManager = LinearLayoutManager(activity)

        // The change listener runs onLegIntCheckedChanged, which writes to the SDK.
        // setLegIntCheckedQuietly detaches and reattaches this same handler when a value must be
        // set without those side effects.
        legIntCheckBox!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onLegIntCheckedChanged(this, buttonView, isChecked)
        }

        // Cards and link buttons take both key and focus listeners. Descriptions, titles, the QR
        // layout and the spacer take key listeners so that global keys work from them too.
        consentCardOn!!.setOnKeyListener(this)
        consentCardOff!!.setOnKeyListener(this)
        consentCardOn!!.onFocusChangeListener = this
        consentCardOff!!.onFocusChangeListener = this
        listOfPartnersButton!!.setOnKeyListener(this)
        listOfPartnersButton!!.onFocusChangeListener = this
        listOfPolicyLinkButton!!.setOnKeyListener(this)
        listOfPolicyLinkButton!!.onFocusChangeListener = this
        listOfSdksButton!!.setOnKeyListener(this)
        listOfSdksButton!!.onFocusChangeListener = this

        iabLegalDesc!!.setOnKeyListener(this)
        categoryDesc!!.setOnKeyListener(this)
        categoryTitle!!.setOnKeyListener(this)
        categoryTitle!!.onFocusChangeListener = this

        iabVendorButton!!.setOnKeyListener(this)
        iabVendorButton!!.onFocusChangeListener = this

        googleVendorButton!!.onFocusChangeListener = this
        googleVendorButton!!.setOnKeyListener(this)

        vendorListDesc!!.setOnKeyListener(this)
        detailLayout!!.setOnKeyListener(this)
        vendorListDesc!!.onFocusChangeListener = this

        qrCodeLayout!!.setOnKeyListener(this)

        vendorCountText!!.setOnKeyListener(this)
        descDummyFocusView.setOnKeyListener(this)

        // With accessibility on, every listed view gets the Down lock from lockFocusToView and the
        // focus redirector; the id and timestamp views, which are not in the list, are treated the
        // same below.
        if (AccessibilityUtils.isAccessibilityEnabled(requireContext())) {
            for (focusView in focusableViews) {
                lockFocusToView(focusView)
            }
            for (focusableView in focusableViews) {
                FocusHelper.setFocusRedirector(focusableView, R.id.pc_focus_redirector)
            }

            //these are the views which are not inserted into focusableViews array
            //lock focus to these views as well
            lockFocusToView(dsIdLayout!!)
            FocusHelper.setFocusRedirector(dsIdLayout!!, R.id.pc_focus_redirector)
            lockFocusToView(dsIdTitle!!)
            FocusHelper.setFocusRedirector(dsIdTitle!!, R.id.pc_focus_redirector)
            lockFocusToView(dsId!!)
            FocusHelper.setFocusRedirector(dsId!!, R.id.pc_focus_redirector)
            lockFocusToView(timestampTitle!!)
            FocusHelper.setFocusRedirector(timestampTitle!!, R.id.pc_focus_redirector)
            lockFocusToView(timestamp!!)
            FocusHelper.setFocusRedirector(timestamp!!, R.id.pc_focus_redirector)
            lockFocusToView(dsIdDivider!!)
            FocusHelper.setFocusRedirector(dsIdDivider!!, R.id.pc_focus_redirector)
            lockFocusToView(dsIdDescription!!)
            FocusHelper.setFocusRedirector(dsIdDescription!!, R.id.pc_focus_redirector)
        }
        // Applies the Up target now that views exist, in case setCloseViewForUpFocus was called
        // before binding.
        applyUpFocusToFirstElement()
    }

    /**
     * Installs screen-reader delegates and click actions. It returns at once when accessibility is
     * off, so the scroll listener and these delegates then do not exist, while onKey still
     * installs its own status-text delegates.
     */
    fun setupAccessibilityDelegates() {
        // Only apply accessibility customizations when accessibility is enabled
        val accessibilityManager = requireContext()
            .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (!accessibilityManager.isEnabled) {
            return
        }

        // Update the down focus of the description when the scroll end is reached.
        scrollView?.setOnScrollChangeListener(listener)

        // Make titles focusable for screen readers.
        categoryTitle?.let { ViewCompat.setScreenReaderFocusable(it, true) }
        subgroupListTitle?.let { ViewCompat.setScreenReaderFocusable(it, true) }
        dsIdTitle?.let { ViewCompat.setScreenReaderFocusable(it, true) }
        timestampTitle?.let { ViewCompat.setScreenReaderFocusable(it, true) }
        // Reports the status text as a checkable CheckBox mirroring the active consent checkbox, so
        // the state is read with the label.
        groupStatusOnText?.let {
            ViewCompat.setAccessibilityDelegate(it, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setCheckable(true)
                    info.setChecked(
                        (if (useSingleToggle) this@TvPurposeDetailFragment.checkBox
                        else this@TvPurposeDetailFragment.consentOnCheckBox)?.isChecked == true
                    )
                    info.setClassName("android.widget.CheckBox")
                }
            })
        }

        // An accessibility click on the policy button opens the same dialog as key 21 in onKey and
        // is consumed.
        listOfPolicyLinkButton?.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // Show the IAB illustration dialog only if it is not already showing
                    val manager = childFragmentManager
                    val existingDialog = manager.findFragmentByTag("OT_IAB_ILLUSTRATION_DETAILS_TAG")
                    if (existingDialog == null || !existingDialog.isAdded) {
                        val iabIllustrationDialog = IabIllustrationDialog()
                        iabIllustrationDialog.pcData = groupData
                        group?.let {
                            val hadGroup = iabIllustrationDialog.groupJson != null
                            iabIllustrationDialog.groupJson = it
                            if (hadGroup) {
                                iabIllustrationDialog.refresh()
                            }
                        }
                        iabIllustrationDialog.show(
                            manager,
                            "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                        )
                    }
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        })
        // The off-state delegate is installed only when the off card is visible at this point; a
        // card shown later gets the delegate from onKey instead.
        if (consentCardOff != null && consentCardOff!!.visibility == View.VISIBLE) {
            groupStatusOffText?.let {
                ViewCompat.setAccessibilityDelegate(it, object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.setCheckable(true)
                        info.setChecked(this@TvPurposeDetailFragment.consentOffCheckBox?.isChecked == true)
                        info.setClassName("android.widget.CheckBox")
                    }
                })
            }
        }
        // Accessibility clicks on the partners, SDK and vendor buttons start the same actions that
        // key 21 starts in onKey.
        listOfPartnersButton?.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    launchVendorList()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        })
        listOfSdksButton?.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    launchSdkList()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        })
        iabVendorButton?.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // focusNavigator is dereferenced with !!, so a click before it is set throws.
                    focusNavigator!!.onNavigation(17)
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        })

        googleVendorButton?.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    focusNavigator!!.onNavigation(18)
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        })

        consentCardOn?.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Expose a click action on the card
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }

            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // Routes the card click through updateStatusForConsentCheckBox, which handles
                    // both toggle modes.
                    updateStatusForConsentCheckBox()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        })
        consentCardOff?.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Expose a click action on the card
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }

            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // Single toggle flips legIntCheckBox, whose change listener stores the value.
                    // Two-card mode only switches to off when off is not already selected.
                    if (useSingleToggle) {
                        legIntCheckBox!!.isChecked = !legIntCheckBox!!.isChecked
                    } else {
                        if (!consentOffCheckBox!!.isChecked) {
                            updatePurposeConsent(false)
                            consentOnCheckBox!!.isChecked = false
                            consentOffCheckBox!!.isChecked = true
                        }
                    }
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        })

        // With a context, the labels become focusable so a screen reader can stop on each one.
        attachedContext?.let { currentContext ->
            val contextAccessibilityManager = currentContext
                .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (contextAccessibilityManager.isEnabled &&
                (currentContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
                Configuration.UI_MODE_TYPE_TELEVISION) {
                Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
            }

            val labels = listOf<TextView?>(
                dsIdTitle,
                dsId,
                timestampTitle,
                timestamp,
                dsIdDescription,
                alwaysActiveStatus,
                iabLegalDesc,
                categoryTitle,
                vendorListDesc,
                subgroupListTitle
            )

            for (label in labels) {
                if (label != null) {
                    label.isFocusableInTouchMode = true
                    label.isFocusable = true
                }
            }

            alwaysActiveStatus?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

            // Up on the title stays on the title.
            categoryTitle?.let { it.nextFocusUpId = it.id }
        }
    }

    /**
     * Writes consent for the group, sends UI event 7 with the group id and 1 or 0, stores the
     * value through ConsentStorage for groups that are not IAB purposes, spreads it to every child
     * and refreshes the rows. Without a group it returns before any write.
     */
    fun updatePurposeConsent(checked: Boolean) {
        val purposeId = group?.optString("groupId")
            ?: return
        sdk?.updatePurposeConsent(purposeId, checked)

        val consentEvent = UiEvent(7).apply {
            this.pc = purposeId
            this.consentStatus = if (checked) 1 else 0
        }
        val listener = eventListener
        if (listener != null) {
            // With no listener the event is dropped and an error is logged, but the SDK update
            // above is kept.
            listener.onEvent(consentEvent)
        } else {
            OTLogger.log(
                "OneTrust",
                Log.ERROR,
                "Error on sending UI events, listener set was found to be null." + "This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.",
            )
        }

        // Store consent for groups other than IAB purposes
        if (group?.optBoolean("isIabPurpose") != true) {
            attachedContext?.let { currentContext ->
                sdk?.let {
                    ConsentStorage(currentContext).save(it, purposeId, checked)
                }
            }
        }

        // update subgroup consents for each purpose
        if (group!!.has("children")) {
            // Children get the same value as the group, whatever state each had before.
            updateSubgroupConsent(sdk!!, group!!, checked)
        }
        subgroupAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets which cards, buttons and extras show for the group type. Partners-link groups show only
     * the vendor buttons and return early. Other groups get consent cards, the SDK link and the
     * vendor count, and alert notices get the id/timestamp block and an optional QR code.
     */
    fun updatePurposeUi(purposeData: PurposeData) {
        val parent: JSONObject? = group

        if (purposeData.hasChildren && parent != null) {
            parent.optJSONArray("children")
        }

        val property = groupProperty

        // Arrow and vendor text color: the vendor list text color when set, else #E8E8E8.
        var stateDefault: String? = "#E8E8E8"

        if (!property?.vendorListTextProperty()?.resolvedTextColor().isNullOrEmpty()) {
            stateDefault = groupProperty?.vendorListTextProperty()?.resolvedTextColor()
        }

        // Partners link: show only the vendor list buttons
        if (group?.optBoolean("IS_PARTNERS_LINK") == true) {
            consentCardOn!!.visibility = View.GONE
            consentCardOff!!.visibility = View.GONE
            dsIdLayout!!.visibility = View.GONE
            partnersLayout!!.visibility = View.VISIBLE
            iabVendorButton!!.text = groupProperty?.iabVendorButtonText()
            vendorCountText!!.visibility = View.GONE
            qrCodeLayout?.visibility = View.GONE
            categoryDesc?.visibility = View.GONE
            buttonsDivider?.visibility = View.GONE

            vendorListDesc!!.setTextColor(Color.parseColor(stateDefault))
            iabVendorArrow!!.drawable.setTint(Color.parseColor(stateDefault))
            googleVendorArrow!!.drawable.setTint(Color.parseColor(stateDefault))

            // The second vendor button and its layout show only when that button has text.
            if (!groupProperty?.googleVendorButtonText().isNullOrEmpty()) {
                googleVendorButton!!.visibility = View.VISIBLE
                googleVendorButton!!.text = groupProperty?.googleVendorButtonText()
                googleVendorLayout!!.visibility = View.VISIBLE
            } else {
                googleVendorLayout!!.visibility = View.GONE
                googleVendorButton!!.visibility = View.GONE
            }
            policyLinkCard!!.visibility = View.GONE
            sdksCard!!.visibility = View.GONE

            NavigationHelper.applyButtonStyle(
                groupProperty?.vendorButtonStyle()!!,
                iabVendorButton!!
            )

            NavigationHelper.applyButtonStyle(
                groupProperty?.vendorButtonStyle()!!,
                googleVendorButton!!
            )

            // The vendor list description is hidden when it has no text.
            if (vendorListDesc?.text.isNullOrEmpty()) {
                vendorListDesc?.visibility = View.GONE
            }
            return
        }

        if (!group!!.optBoolean("isAlertNotice")) {
            dsIdLayout!!.visibility = View.GONE
            // consentToggleStatus -1 hides the cards; a missing key reads as 0 and leaves them
            // visible.
            val statusVisibility =
                if (group?.optInt("consentToggleStatus") == -1) View.GONE else View.VISIBLE

            if (!useSingleToggle && !purposeData.isAlwaysActive()) {
                consentCardOn!!.visibility = statusVisibility
                consentCardOff!!.visibility = statusVisibility
            }
            // Always show Consent toggle for below purpose types
            if (purposeData.isAlwaysActive() || purposeData.alwaysShowConsent()) {
                consentCardOn!!.visibility = View.VISIBLE
            }
            if (purposeData.isIabType) {
                if (purposeData.showConsent) consentCardOn!!.visibility =
                    View.VISIBLE

                if (purposeData.showLegitInterest) consentCardOff!!.visibility =
                    View.VISIBLE
            }

            // The SDK card needs both the showSdkList flag and SDKs in the group.
            sdksCard!!.visibility =
                if (purposeData.showSdkList && purposeData.hasSdks) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // textProperty must be non-null here; its SDK link label becomes the button text.
            listOfSdksButton!!.text = textProperty!!.sdkListLinkProperty().textProperty().textValue()
            vendorCountText!!.visibility = View.GONE

            val linkedInfo = group?.optString("vendorsLinkedInfo")

            if (!CommonUtils.isNullOrEmpty(linkedInfo)) {
                vendorCountText?.visibility = View.VISIBLE
            }

            partnersArrow!!.drawable.setTint(Color.parseColor(stateDefault))
            sdkArrow!!.drawable.setTint(Color.parseColor(stateDefault))
            policyArrow!!.drawable.setTint(Color.parseColor(stateDefault))
            updateDividerVisibility()
        } else {
            consentCardOn!!.visibility = View.GONE
            consentCardOff!!.visibility = View.GONE
            vendorCountText!!.visibility = View.GONE
            sdksCard!!.visibility = View.GONE
            updateDividerVisibility()
            // The fallback applies only when stateDefault is null or empty.
            val textState = if (stateDefault == null || stateDefault.isEmpty()) "#696969" else stateDefault
            // With the id setting enabled, each id and timestamp label takes its text and shows
            // only if its property says visible. Otherwise the whole block is hidden.
            if (ValueUtils.isEnabledFlag(groupProperty!!.dsIdSetting())) {
                dsIdTitle!!.setPurposeData(groupProperty!!.dsIdTitleTextProperty)
                dsId!!.setPurposeData(groupProperty!!.dsIdTextProperty)
                timestampTitle!!.setPurposeData(groupProperty!!.timeStampTitleTextProperty)
                timestamp!!.setPurposeData(groupProperty!!.timeStampTextProperty)
                dsIdDescription!!.setPurposeData(groupProperty!!.dsIdDescriptionTextProperty)
                dsIdDivider!!.setBackgroundColor(Color.parseColor(textState))
            } else {
                dsIdLayout!!.visibility = View.GONE
            }

            val qrCodeData = groupProperty!!.policyLinkProperty
            val qrCodeUrl = qrCodeData.url()
            val urlHeading = qrCodeData.textProperty().textValue()

            // The QR code needs its flag visible, a non-empty policy URL and a valid activity
            // context.
            if (ValueUtils.isVisibleFlag(qrCodeData.qrCodeFlag())
                && !CommonUtils.isNullOrEmpty(qrCodeUrl)
                && MobileDataUtils.isValidContext(
                    activity,
                    "OT_PC_DETAILS"
                )
            ) {
                qrCodeLayout!!.visibility = View.VISIBLE
                try {
                    OTQRCodeUtils.generateQrCode(
                        qrCodeUrl!!,
                        requireActivity(),
                        textProperty?.qrCodeColor(),
                        textState,
                        qrCodeImage
                    )

                    NavigationHelper.setHtmlText(attachedContext!!, qrCodeText!!, urlHeading, isRtl)
                    qrCodeText!!.setTextColor(Color.parseColor(textState))

                    qrCodeDivider!!.setBackgroundColor(Color.parseColor(textState))

                    // The description template replaces <X> with the heading text. Example: "Scan
                    // for <X>" with the heading "Policy" gives "Scan for Policy". Without a
                    // template the content description is null.
                    var qrCodeDescription: CharSequence? = null
                    val qrDescTemplate = groupProperty?.qrCodeDescription()
                    if (qrDescTemplate != null) {
                        qrCodeDescription = qrDescTemplate.replace(
                            "<X>", qrCodeText?.text.toString()
                        )
                    }
                    qrCodeLayout!!.contentDescription = qrCodeDescription
                } catch (ex: Exception) {
                    OTLogger.logError(logTag, "Exception while rendering QR code,$ex")
                }
            } else {
                qrCodeLayout!!.visibility = View.GONE
                // Without a QR code, Down from the description goes to accept all when that
                // button's visibility is 0 (View.VISIBLE), else to reject all when that is 0, else
                // to confirm.
                categoryDesc!!.nextFocusDownId = if (groupProperty!!.acceptAllButton.visibility() == 0) {
                    R.id.tv_btn_accept_pc
                } else if (groupProperty!!.rejectAllButton.visibility() == 0) {
                    R.id.tv_btn_reject_pc
                } else {
                    R.id.tv_btn_confirm
                }

                val accessibilityManager = requireContext()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled &&
                    (requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
                    Configuration.UI_MODE_TYPE_TELEVISION) {
                    Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
                }
            }
        }
    }

    /**
     * Applies a parent legitimate-interest change reported by a subgroup row when the group has a
     * non-empty id.
     */
    fun updateGroupLegInt(legIntPurposeStatus: Boolean) {
        if (!CommonUtils.isNullOrEmpty(group?.optString("groupId"))) {
            updateLegIntState(
                group!!.optString("groupId"),
                legIntPurposeStatus
            )
        }
    }

    /**
     * Sets the HTML text and the default text color, then shows the label only when the property's
     * visibility is 0 (View.VISIBLE).
     */
    fun TextView.setPurposeData(labelProperty: LabelProperty) {
        NavigationHelper.setHtmlText(attachedContext!!, this, labelProperty.text, this@TvPurposeDetailFragment.isRtl)
        var stateDefault = "#696969"
        if (!groupProperty?.defaultTextProperty?.color.isNullOrEmpty()) {
            stateDefault = groupProperty?.defaultTextProperty?.color!!
        }
        this.setTextColor(Color.parseColor(stateDefault))
        this.visibility = View.GONE
        if (labelProperty.visibility == 0) {
            this.visibility = View.VISIBLE
        }
    }

    /**
     * The tint list pairs the checked state and the empty catch-all state with the same color, so
     * the checkboxes look the same whether checked or not. backgroundColor must parse, or
     * parseColor throws.
     */
    fun applyOffColors(stateSelected: String, backgroundColor: String?) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(Color.parseColor(stateSelected), Color.parseColor(stateSelected))
        CompoundButtonCompat.setButtonTintList(legIntCheckBox!!, ColorStateList(states, colors))
        CompoundButtonCompat.setButtonTintList(consentOffCheckBox!!, ColorStateList(states, colors))
        groupStatusOffText?.setTextColor(Color.parseColor(stateSelected))
        consentCardOff?.setBackgroundColor(Color.parseColor(backgroundColor))
        NavigationHelper.tintTextView(groupStatusOffText!!, stateSelected)
    }

    /**
     * Same coloring for the on card and the always-active label.
     */
    fun applyOnColors(stateSelected: String, backgroundColor: String?) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(Color.parseColor(stateSelected), Color.parseColor(stateSelected))
        CompoundButtonCompat.setButtonTintList(checkBox!!, ColorStateList(states, colors))
        CompoundButtonCompat.setButtonTintList(consentOnCheckBox!!, ColorStateList(states, colors))
        alwaysActiveStatus!!.setTextColor(Color.parseColor(stateSelected))
        groupStatusOnText!!.setTextColor(Color.parseColor(stateSelected))
        consentCardOn!!.setBackgroundColor(Color.parseColor(backgroundColor))
        NavigationHelper.tintTextView(groupStatusOnText!!, stateSelected)
    }

    /**
     * Writes the parent's consent to every child, and stores each child value through
     * ConsentStorage unless the group is an IAB purpose. A missing children array or child is
     * caught and logged, and children already written before the failure keep their new value.
     */
    fun updateSubgroupConsent(
        sdk: OTPublishersHeadlessSDK,
        `object`: JSONObject,
        checked: Boolean
    ) {
        try {
            val subgroups = `object`.getJSONArray("children")
            for (index in 0 until subgroups.length()) {
                val subgroupId =
                    subgroups.getJSONObject(index).optString("groupId")
                sdk.updatePurposeConsent(subgroupId, checked)

                if (group?.optBoolean("isIabPurpose") != true) {
                    attachedContext?.let { currentContext ->
                        this.sdk?.let {
                            ConsentStorage(currentContext).save(it, subgroupId, checked)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            SharedHelpers.logError("error while updating subgroup status on TV, err : ", e.message, logTag)
        }
    }

    /**
     * Row key navigation is forwarded to the navigator unchanged.
     */
    override fun onKeyNavigation(keyCode: Int) {
        focusNavigator?.onNavigation(keyCode)
    }

    override fun onSubgroupStatusChanged(
        state: Int,
        purposeStatus: Boolean,
        legIntPurposeStatus: Boolean
    ) {
        // 1 updates consent, 2 legitimate interest and 3 both; any other value is ignored. Rows
        // are redrawn only for 1 and 3.
        when (state) {
            1 -> {
                updateGroupConsent(purposeStatus)
                subgroupAdapter?.let { adapter ->
                    adapter.notifyItemRangeChanged(0, adapter.subgroups.length())
                }
            }
            2 -> updateGroupLegInt(legIntPurposeStatus)
            3 -> {
                updateGroupConsent(purposeStatus)
                updateGroupLegInt(legIntPurposeStatus)
                subgroupAdapter?.let { adapter ->
                    adapter.notifyItemRangeChanged(0, adapter.subgroups.length())
                }
            }
        }
    }

    fun updateGroupConsent(purposeStatus: Boolean) {
        if (!CommonUtils.isNullOrEmpty(group?.optString("groupId"))) {
            updateConsentState(
                group!!.optString("groupId"),
                purposeStatus
            )
        }
    }

    /**
     * Unchecking any child turns the parent off at once. Checking turns the parent on only when no
     * child's local consent is 0. Example: children with 1 and 0 leave the parent unchanged.
     * Afterwards the checkboxes mirror the SDK's local value, with no event and no ConsentStorage
     * write.
     */
    fun updateConsentState(purposeId: String, checked: Boolean) {
        if (!checked) {
            sdk?.updatePurposeConsent(purposeId, false) //no sdk check for disable consent flow
        } else {
            try {
                if (hasAllChildrenConsented(false)) {
                    sdk?.updatePurposeConsent(purposeId, true)
                }
            } catch (e: JSONException) {
                SharedHelpers.logError("error while updating parent category status on TV, err: ", e.message, logTag)
            }
        }

        if (useSingleToggle) {
            checkBox?.isChecked = if (sdk?.getPurposeConsentLocal(purposeId) == 1) true else false
        } else {
            if (sdk!!.getPurposeConsentLocal(group!!.optString("groupId")) == 1) {
                consentOnCheckBox!!.isChecked = true
                consentOffCheckBox!!.isChecked = false
            } else {
                consentOffCheckBox!!.isChecked = true
                consentOnCheckBox!!.isChecked = false
            }
        }
    }

    /**
     * Writes the same legitimate-interest value to every child. A missing array is caught and
     * logged.
     */
    fun updateSubgroupLegInt(
        sdk: OTPublishersHeadlessSDK,
        `object`: JSONObject,
        legIntChecked: Boolean
    ) {
        try {
            val subgroupsLength = `object`.getJSONArray("children").length()
            for (index in 0 until subgroupsLength) {
                sdk.updatePurposeLegitInterest(
                    `object`.getJSONArray("children").getJSONObject(index).optString("groupId"),
                    legIntChecked
                )
            }
        } catch (e: Exception) {
            SharedHelpers.logError("error while updating subgroup LI status on TV, err : ", e.message, logTag)
        }
    }

    /**
     * Back requests from rows use the same code as the back key.
     */
    override fun onNavigateBack() {
        focusNavigator?.onNavigation(24)
    }

    /**
     * true when no child reports exactly 0; a null status from a null sdk, or values such as -1,
     * count as consented. Example: children with 1 and -1 give true. Without a children array the
     * result is false, and a child without groupId throws a JSONException to the caller.
     */
    @Throws(JSONException::class)
    fun hasAllChildrenConsented(isLegInt: Boolean): Boolean {
        val subgroups = group?.optJSONArray("children")
        if (subgroups != null) {
            for (index in 0 until subgroups.length()) {
                val subgroupId =
                    subgroups.getJSONObject(index).getString("groupId")
                val purposeStatus = if (isLegInt) {
                    sdk?.getPurposeLegitInterestLocal(subgroupId)
                } else {
                    sdk?.getPurposeConsentLocal(subgroupId)
                }

                if (purposeStatus != null && purposeStatus == 0) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Same rule for legitimate interest. The checkbox is then set without its change listener, so
     * the children keep their values.
     */
    fun updateLegIntState(purposeId: String, checked: Boolean) {
        if (!checked) {
            sdk?.updatePurposeLegitInterest(purposeId, false) //no sdk check for disable consent flow
        } else {
            try {
                if (hasAllChildrenConsented(true)) {
                    sdk!!.updatePurposeLegitInterest(purposeId, true)
                }
            } catch (e: JSONException) {
                SharedHelpers.logError("error while updating parent LI status on TV, err: ", e.message, logTag)
            }
        }

        // The checkbox shows the SDK's stored value, set without its listener so the children are
        // not overwritten.
        setLegIntCheckedQuietly(sdk?.getPurposeLegitInterestLocal(purposeId) == 1)
    }

    /**
     * Detaching the listener before setting isChecked stops onLegIntCheckedChanged from writing to
     * the SDK and spreading to children; the same handler is then reattached.
     */
    private fun setLegIntCheckedQuietly(checked: Boolean) {
        legIntCheckBox?.let {
            it.setOnCheckedChangeListener(null)
            it.isChecked = checked
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                onLegIntCheckedChanged(this@TvPurposeDetailFragment, buttonView, isChecked)
            }
        }
    }

    companion object {
        /**
         * Focuses the view, then sends both focus events so a screen reader announces it.
         */
        fun focusAndAnnounce(finalTarget: View) {
            finalTarget.requestFocus()
            finalTarget.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            finalTarget.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }

        /**
         * Change listener of legIntCheckBox: writes the group's legitimate interest, sends UI
         * event 11 with 1 or 0, spreads the value to every child and refreshes the rows. Unlike
         * updatePurposeConsent it makes no ConsentStorage write, and group must be non-null.
         */
        fun onLegIntCheckedChanged(
            fragment: TvPurposeDetailFragment,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            val purposeId = fragment.group!!.optString("groupId")
            fragment.sdk?.updatePurposeLegitInterest(purposeId, isChecked)

            val legIntEvent = UiEvent(11).apply {
                this.pc = purposeId
                this.consentStatus = if (isChecked) 1 else 0
            }
            val listener = fragment.eventListener
            if (listener != null) {
                listener.onEvent(legIntEvent)
            } else {
                OTLogger.log(
                    "OneTrust",
                    Log.ERROR,
                    "Error on sending UI events, listener set was found to be null." +
                            "This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }

            if (fragment.group!!.has("children")) {
                fragment.updateSubgroupLegInt(fragment.sdk!!, fragment.group!!, isChecked)
            }
            fragment.subgroupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Compares spans by their start position in ascending order.
     */
    private class SpanStartComparator(private val spannable: Spannable) : Comparator<ClickableSpan> {
        /**
         * Compares start offsets only, so spans that start at the same offset keep no particular
         * order between them.
         */
        override fun compare(span1: ClickableSpan, span2: ClickableSpan): Int {
            return spannable.getSpanStart(span1).compareTo(spannable.getSpanStart(span2))
        }
    }

    /**
     * Compares spans by their start position in descending order.
     * Used when navigating backwards through spans.
     */
    private class ReverseSpanStartComparator(private val spannable: Spannable) : Comparator<ClickableSpan> {
        override fun compare(span1: ClickableSpan, span2: ClickableSpan): Int {
            val start1 = spannable.getSpanStart(span1)
            val start2 = spannable.getSpanStart(span2)
            return start2.compareTo(start1)
        }
    }

    /**
     * Reports the consent-on checkbox state on the status text
     */
    private class CheckedStateAccessibilityDelegate(val fragment: TvPurposeDetailFragment) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setCheckable(true)
            info.setChecked(fragment.consentOnCheckBox?.isChecked == true)
            info.setClassName("android.widget.CheckBox")
        }
    }

    /**
     * Reports the consent-off checkbox state on the status text
     */
    private class ConsentOffStateAccessibilityDelegate(val fragment: TvPurposeDetailFragment) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setCheckable(true)
            info.setChecked(fragment.consentOffCheckBox?.isChecked == true)
            info.setClassName("android.widget.CheckBox")
        }
    }

    /**
     * Reports and toggles the legitimate interest checkbox state on the status text
     */
    private class LegIntCheckboxAction(val fragment: TvPurposeDetailFragment) :
        AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setCheckable(true)
            info.setChecked(fragment.legIntCheckBox?.isChecked == true)
            info.setClassName("android.widget.CheckBox")
        }

        override fun performAccessibilityAction(
            host: View,
            action: Int,
            args: Bundle?
        ): Boolean {
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                // Flipping the checkbox fires its change listener, which stores the new value.
                fragment.legIntCheckBox?.isChecked = fragment.legIntCheckBox?.isChecked != true
                return true
            }
            return super.performAccessibilityAction(host, action, args)
        }
    }
}
