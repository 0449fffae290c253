/*
 * Shows a TV purpose-filter sheet, built on the Material bottom sheet dialog and pinned to one
 * side of the screen. Texts and colors come from the companion's filterUiProperty and uiProperty,
 * which must be set before the view is created. The starting checked purposes come from
 * pendingSelection. onCreateView inflates and styles the layout, then fills the list through
 * populateFilters. onViewCreated then sets initial focus, scroll-on-focus and accessibility
 * actions. Key presses on the clear, apply and back views, the dialog back key, and accessibility
 * clicks update the selection state, report it through callback.onFiltersApplied, and close the
 * sheet.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as CmpBottomSheetDialog
import com.google.android.gms.internal.ads.SharedHelpers
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.FocusHelper
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataUtils
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListProperties
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils as ConfigFlagUtils
import com.lansano.otpublishers.headless.accessibility.announceFragmentText
import com.lansano.otpublishers.headless.accessibility.announceWithDelay
import com.lansano.otpublishers.headless.accessibility.getAccessibilityManager
import com.lansano.otpublishers.headless.accessibility.isAmazonTvDevice
import com.lansano.otpublishers.headless.cmp.ui.ColorHelper as ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvFilterAdapter
import androidx.core.view.ViewCompat as AccessibilityCompat
import androidx.appcompat.view.ContextThemeWrapper as ThemedContextWrapper

/**
 * TV side-sheet dialog that lets the user filter the list by purpose.
 */
class TvFilterDialogFragment : BaseDialogFragment(), View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * These view fields are bound only in onCreateView. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterTitle: TextView
    private lateinit var btnApply: Button
    private lateinit var btnClear: Button
    private lateinit var filterList: RecyclerView
    private lateinit var backIcon: ImageButton
    private lateinit var typeHeader: TextView
    private lateinit var googleVendorItem: LinearLayout
    private lateinit var iabVendorItem: LinearLayout
    private lateinit var typeDivider: View
    private lateinit var purposeHeader: TextView

    /**
     * Stays null when uiProperty was null or populateFilters failed, which turns every
     * filterAdapter?. call below into a no-op.
     */
    private var filterAdapter: TvFilterAdapter? = null
    /**
     * Receives the selection on apply, or on back after a clear. When it is null, results are
     * dropped without notice.
     */
    var callback: TvFilterCallback? = null
    /**
     * Captured once in onCreate. When it is null, onCreateView returns the inflated layout before
     * any view field is bound.
     */
    private var rootActivity: FragmentActivity? = null
    /**
     * This list object is the one handed to TvFilterAdapter. Clear replaces it with a new empty
     * list rather than emptying it, and apply reports whatever list it holds at that moment.
     */
    var pendingSelection: ArrayList<String>? = ArrayList()
    /**
     * Set by a clear and reset by apply. While true, the back paths report selectedFilters before
     * dismissing.
     */
    private var hasClearedFilters = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootActivity = activity
        setStyle(STYLE_NORMAL, R.style.OTRightSlideSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as CmpBottomSheetDialog
            // Sheet sizing is adjusted only when isValidContext accepts the current activity.
            if (ConfigFlagUtils.isValidContext(activity, "OT_PConCreateDialog")) {
                TextPropertyHelper.adjustBottomSheet(requireActivity(), bottomSheetDialog)
            }
            // With cancel and outside-touch disabled, closing goes through the explicit handlers
            // in this class.
            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.setTitle(filterUiProperty?.titleText)
        }
        // Acts on the BACK key's UP event only, so one press closes the sheet once. All other
        // events return false and pass on.
        dialog.setOnKeyListener { _, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (hasClearedFilters) {
                    callback?.onFiltersApplied(selectedFilters)
                }
                dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without an activity, no theme check or styling can run, so the plain layout is returned
        // unbound.
        val act = rootActivity ?: return inflater.inflate(R.layout.ot_tv_purpose_filter, container, false)
        // Wraps the inflater in an AppCompat theme when needsThemeWrapper reports it is needed, so
        // the layout inflates against that theme.
        val view = if (OTStringUtils.needsThemeWrapper(act)) {
            val themedContext = ThemedContextWrapper(act, R.style.Theme_AppCompat_Light_NoActionBar)
            inflater.cloneInContext(themedContext).inflate(R.layout.ot_tv_purpose_filter, container, false)
        } else {
            inflater.inflate(R.layout.ot_tv_purpose_filter, container, false)
        }

        filterTitle = view.findViewById(R.id.ot_tv_filter_title)
        filterList = view.findViewById(R.id.ot_tv_filter_list)
        btnClear = view.findViewById(R.id.ot_tv_filter_clear)
        btnApply = view.findViewById(R.id.ot_tv_filter_apply)
        // Focus starts on the title. The layout listener in onViewCreated later moves it to the
        // first list row.
        filterTitle.requestFocus()
        backIcon = view.findViewById(R.id.tv_vl_filter_back)
        val filterLayout = view.findViewById<LinearLayout>(R.id.ot_tv_filter_layout)
        // Color.BLACK is the default passed to parseColorOrDefault for the sheet background.
        filterLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(Color.BLACK, uiProperty?.backgroundColor))

        typeHeader = view.findViewById(R.id.ot_tv_filter_type_header)
        googleVendorItem = view.findViewById(R.id.ot_tv_filter_google_vendor_item)
        iabVendorItem = view.findViewById(R.id.ot_tv_filter_iab_vendor_item)
        typeDivider = view.findViewById(R.id.ot_tv_filter_type_divider)
        purposeHeader = view.findViewById(R.id.ot_tv_filter_purpose_header)

        // The vendor-type section of the shared layout is always hidden here. Only the purpose
        // header is shown.
        typeHeader.visibility = View.GONE
        googleVendorItem.visibility = View.GONE
        iabVendorItem.visibility = View.GONE
        typeDivider.visibility = View.GONE
        purposeHeader.text = filterUiProperty?.purposeHeaderText
        purposeHeader.visibility = View.VISIBLE

        // These views route to this fragment's onKey and onFocusChange, which tell them apart by
        // view id.
        btnApply.setOnKeyListener(this)
        btnClear.setOnKeyListener(this)
        btnApply.onFocusChangeListener = this
        btnClear.onFocusChangeListener = this
        backIcon.setOnKeyListener(this)
        backIcon.onFocusChangeListener = this

        val fontFamily = uiProperty?.buttonProperty
        val linkTextColor = uiProperty?.textProperty?.textColor
        // Starts both buttons in their unfocused style. onFocusChange restyles them as focus
        // moves.
        NavigationHelper.applyButtonFocusStyle(false, btnApply, fontFamily)
        NavigationHelper.applyButtonFocusStyle(false, btnClear, fontFamily)
        filterTitle.text = filterUiProperty?.titleText
        filterTitle.setTextColor(ColorUtils.parseColorOrDefault(Color.TRANSPARENT, linkTextColor))
        purposeHeader.setTextColor(ColorUtils.parseColorOrDefault(Color.TRANSPARENT, linkTextColor))
        NavigationHelper.applyCloseIconStyle(false, fontFamily, backIcon, linkTextColor)

        // populateFilters must run before the copy because it replaces a null pendingSelection
        // with an empty list, and the ArrayList copy constructor throws on null.
        populateFilters()
        // The copy lands in the shared companion field, and it is the list the back paths report
        // after a clear.
        selectedFilters = ArrayList(pendingSelection)

        return view
    }

    private fun populateFilters() {
        try {
            // Button texts are set inside the try so a failure here is logged like the rest.
            btnClear.text = uiProperty?.clearButtonText()
            btnApply.text = filterUiProperty?.applyButtonProperty()?.buttonText()
            if (pendingSelection == null) {
                pendingSelection = ArrayList()
            }
            // The adapter is built only when uiProperty is non-null. Row text color falls back to
            // "#000000" when no item color is configured.
            filterAdapter = uiProperty?.let {
                TvFilterAdapter(
                    TvDataUtils.getInstance().getCategories(rootActivity),
                    uiProperty?.itemTextProperty()?.textColorValue() ?: "#000000",
                    pendingSelection,
                    this,
                    it
                )
            }
            filterList.layoutManager = LinearLayoutManager(rootActivity)
            filterList.adapter = filterAdapter
        } catch (e: Exception) {
            SharedHelpers.logError("error while populating SDK List fields", e.message, "TVVendorListFilter")
        }
    }

    /**
     * Restyles whichever of the three views changed focus. The back icon is skipped when
     * buttonProperty is null.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val fontFamily = uiProperty?.buttonProperty
        if (v.id == R.id.ot_tv_filter_clear) {
            NavigationHelper.applyButtonFocusStyle(hasFocus, btnClear, fontFamily)
        }
        if (v.id == R.id.ot_tv_filter_apply) {
            NavigationHelper.applyButtonFocusStyle(hasFocus, btnApply, fontFamily)
        }
        if (v.id == R.id.tv_vl_filter_back && fontFamily != null) {
            NavigationHelper.applyCloseIconStyle(hasFocus, fontFamily, backIcon, uiProperty?.textProperty?.textColor)
        }
    }

    /**
     * Every handled branch returns true to consume the event. Clear keeps the sheet open, while
     * apply and back dismiss it.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Clear fires when NavigationHelper.getKeyCode maps the event to KEYCODE_DPAD_LEFT on the
        // clear button.
        if (v.id == R.id.ot_tv_filter_clear && NavigationHelper.getKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            val cleared = ArrayList<String>()
            filterAdapter?.selectedItems = cleared
            filterAdapter?.notifyDataSetChanged()
            // Keeps the adapter and pendingSelection on the same new empty list, so a later apply
            // reports an empty selection.
            pendingSelection = cleared
            hasClearedFilters = true
            // Falls back to an empty announcement text when none is configured.
            rootActivity?.let { announceFragmentText(it, uiProperty?.filtersClearedAnnouncement ?: "") }
            return true
        }
        if (v.id == R.id.ot_tv_filter_apply && NavigationHelper.getKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            hasClearedFilters = false
            // Apply reports pendingSelection as it stands, including any changes made through the
            // adapter, and clears the flag first.
            pendingSelection?.let { callback?.onFiltersApplied(it) }
            dismiss()
            return true
        }
        // This BACK branch does not check the view id, so BACK on any of the three views reaches
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (hasClearedFilters) {
                callback?.onFiltersApplied(selectedFilters)
            }
            dismiss()
            return true
        }
        if (v.id == R.id.tv_vl_filter_back && NavigationHelper.getKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (hasClearedFilters) {
                callback?.onFiltersApplied(selectedFilters)
            }
            dismiss()
            return true
        }
        // Returning false leaves other keys, such as up and down, to default focus navigation.
        return false
    }

    /**
     * Anchors the dialog to the side of the screen at full height and applies
     * the configured background color.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            // The side comes from NavigationHelper.alignToStart. The width comes from a dimension
            // resource and the height fills the screen.
            params.gravity = if (NavigationHelper.alignToStart) Gravity.START else Gravity.END
            params.width = this@TvFilterDialogFragment.resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
            params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
            NavigationHelper.configureWindow(window)
            val bgColor = uiProperty?.backgroundColor
            // The empty-color check keeps an empty string away from Color.parseColor, which throws
            // on input it cannot parse.
            if (!bgColor.isNullOrEmpty()) {
                window.decorView.setBackgroundColor(Color.parseColor(NavigationHelper.resolveColor(bgColor)))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationHelper.prepareRootView(view, rootActivity)
        FocusHelper.setupFocus(backIcon, R.id.tv_vl_filter_back)
        setupAccessibility()
        // The listener removes itself on the first layout, so focus jumps to the first row once
        // and not on every relayout.
        filterList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                leftWas: Int, topWas: Int, rightWas: Int, bottomWas: Int
            ) {
                filterList.removeOnLayoutChangeListener(this)
                if (filterList.childCount > 0) {
                    filterList.getChildAt(0).requestFocus()
                }
            }
        })
        // Scrolls a newly focused filter item to the top of the list.
        view.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
            if (newFocus != null && newFocus.id == R.id.ot_tv_filter_item_card) {
                // NO_POSITION comes back for a view the RecyclerView does not currently hold as a
                // bound child. Such a view is ignored.
                val position = filterList.getChildAdapterPosition(newFocus)
                if (position != RecyclerView.NO_POSITION) {
                    val manager = filterList.layoutManager as LinearLayoutManager
                    manager.isItemPrefetchEnabled = false
                    // Offset 0 places the focused row at the top. For example, focusing row 3
                    // scrolls until row 3's top meets the list's top.
                    manager.scrollToPositionWithOffset(position, 0)
                }
            }
        }
    }

    /**
     * Adds headings and click actions for accessibility services, and on some devices reads the
     * title and description aloud.
     */
    private fun setupAccessibility() {
        val currentActivity = rootActivity
        // Returns early only when an activity exists but has no accessibility manager. A null
        // activity still continues.
        if (currentActivity != null && getAccessibilityManager(currentActivity) == null) {
            return
        }
        AccessibilityCompat.setAccessibilityHeading(filterTitle, true)
        AccessibilityCompat.setAccessibilityHeading(purposeHeader, true)

        // A service click on apply follows the same steps as the DPAD_LEFT apply path in onKey.
        btnApply.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    hasClearedFilters = false
                    pendingSelection?.let { callback?.onFiltersApplied(it) }
                    dismiss()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }

        // A service click on clear follows the same steps as the DPAD_LEFT clear path in onKey.
        btnClear.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    val cleared = ArrayList<String>()
                    filterAdapter?.selectedItems = cleared
                    filterAdapter?.notifyDataSetChanged()
                    pendingSelection = cleared
                    hasClearedFilters = true
                    rootActivity?.let { announceFragmentText(it, uiProperty?.filtersClearedAnnouncement ?: "") }
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }

        backIcon.contentDescription = uiProperty?.backButtonProperty()?.contentDescription()
        // The back icon advertises a click action. That action dismisses without calling callback,
        // whatever hasClearedFilters holds.
        backIcon.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }

            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    dismiss()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }

        val act = rootActivity
        // The title and filter description are spoken through announceWithDelay only when
        // isAmazonTvDevice returns true.
        if (act != null && isAmazonTvDevice(act)) {
            announceWithDelay(act, "${filterTitle.text}. ${uiProperty?.filterDescription()}")
        }
    }

    /**
     * This state is shared by every instance and outlives a dismissed sheet. Callers set the
     * properties before showing the sheet, and a second instance overwrites them.
     */
    companion object {
        var filterUiProperty: SdkListProperties? = null
        var uiProperty: ButtonsUiProperty? = null
        var selectedFilters: ArrayList<String> = ArrayList()
    }
}
