/*
 * Shows a TV dialog, pinned to one side edge, where the user picks a Google or IAB vendor type
 * and, for IAB, purpose filters from a list, then hands the choice to a VendorListFragment.
 * onCreate stores the activity and theme. onCreateView binds and colors the views, and it must
 * finish before populateFields builds the VendorFilterAdapter. onViewCreated then wires focus,
 * accessibility and list scrolling. D-pad keys and accessibility clicks lead to the same four
 * actions: clear the filters, apply and dismiss, dismiss, or switch vendor type through
 * showGoogleVendorFilter and showIabVendorFilter. Texts and colors come from the two companion
 * properties, which every instance shares and this class only reads.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.CheckBox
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
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper.applyCloseIconStyle as applyBackButtonStyle
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper.applyButtonFocusStyle
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper.adjustBottomSheet as applyDialogTheme
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper.prepareRootView as applyTvViewSetup
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper.getKeyCode as getDirection
import com.lansano.otpublishers.headless.UI.Helper.UiHelper.getPurposeList
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper.alignToStart as isRtl
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper.resolveColor as normalizeColor
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper.configureWindow as setupWindow
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FilterUiProperty
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils.isValidContext as isAllowed
import com.lansano.otpublishers.headless.accessibility.announceFragmentText
import com.lansano.otpublishers.headless.accessibility.announceWithDelay
import com.lansano.otpublishers.headless.accessibility.getAccessibilityManager
import com.lansano.otpublishers.headless.accessibility.isAccessibilityEnabled
import com.lansano.otpublishers.headless.accessibility.isAmazonTvDevice
import com.lansano.otpublishers.headless.cmp.CmpStore
import com.lansano.otpublishers.headless.cmp.ui.ColorHelper.parseColorOrDefault as getColor
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.VendorFilterAdapter
import androidx.core.view.ViewCompat as ViewTagStore

/**
 * Vendor list filter dialog for Android TV, driven by D-pad controls.
 */
@Suppress("TooManyFunctions", "LargeClass")
internal class VendorListFilterFragment : BaseDialogFragment(), View.OnKeyListener,
    View.OnFocusChangeListener {
    /**
     * Set in onCreate and used as the context for inflation, the adapter, announcements and
     * accessibility checks. While it is null, onCreateView falls back to a plain inflate and
     * populateFields skips building the list.
     */
    private var activity: FragmentActivity? = null
    lateinit var filterList: RecyclerView
    /**
     * Purpose filter selections sent to filterCallback on apply. populateFields turns a null value
     * into an empty map before passing it to the adapter. Clearing assigns a new empty map instead
     * of emptying this one in place.
     */
    var selectedFilters: HashMap<String, Boolean>? = hashMapOf()
    /**
     * Receives applyFilters when the user applies. If it is null, apply still dismisses the dialog
     * but reports nothing.
     */
    var filterCallback: VendorListFragment? = null
    lateinit var btnApply: Button
    lateinit var filterTitle: TextView
    lateinit var btnClear: Button
    /**
     * Built in populateFields only when activity is set. The null-safe calls in the clear handlers
     * let clearing run without it.
     */
    var adapter: VendorFilterAdapter? = null
    lateinit var backIcon: ImageButton
    lateinit var typeHeader: TextView
    lateinit var googleVendorItem: LinearLayout
    lateinit var googleVendorCheckBox: CheckBox
    lateinit var googleVendorText: TextView
    lateinit var iabVendorItem: LinearLayout
    lateinit var iabVendorCheckBox: CheckBox
    lateinit var iabVendorText: TextView
    lateinit var purposeHeader: TextView
    lateinit var typeDivider: View
    /**
     * Read once in onCreateView. True shows the type header and both vendor-type rows. False hides
     * them and the divider, and leaves the purpose header, list and clear button as the layout
     * defines them.
     */
    var showVendorTypes: Boolean = false
    /**
     * Compared case-insensitively with "GOOGLE" in onCreateView, so "google" also starts on the
     * Google filter and any other value starts on the IAB filter. It only matters when
     * showVendorTypes is true.
     */
    var vendorType: String = ""

    /**
     * Runs before onCreateView, so activity is already set when the views are built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is overridden.
        setStyle(0, R.style.OTRightSlideSheetStyle)
    }

    /**
     * Inflates the filter layout and styles its views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = this.activity

        // All binding and styling below needs a non-null activity. Without one, the layout is
        // inflated at the end with no views bound or styled.
        context?.let { activity ->

            val filterLayout = R.layout.ot_tv_purpose_filter
            // getOTView gets the activity, inflater, container and layout id, and every
            // findViewById below searches the root it returns.
            val filterView = OTStringUtils.getOTView(activity, inflater, container, filterLayout)

            filterTitle = filterView.findViewById(R.id.ot_tv_filter_title)
            filterList = filterView.findViewById(R.id.ot_tv_filter_list)
            btnClear = filterView.findViewById(R.id.ot_tv_filter_clear)
            btnApply = filterView.findViewById(R.id.ot_tv_filter_apply)

            val filterLayoutView = filterView.findViewById<LinearLayout>(R.id.ot_tv_filter_layout)
            // The layout background uses the shared uiProperty. onStart separately paints the
            // window decor from filterUiProperty.
            filterLayoutView.setBackgroundColor(
                getColor(
                    Color.BLACK,
                    uiProperty?.backgroundColor
                )
            )

            // Focus the title first
            filterTitle.requestFocus()

            backIcon = filterView.findViewById(R.id.tv_vl_filter_back)
            typeHeader = filterView.findViewById(R.id.ot_tv_filter_type_header)
            googleVendorItem = filterView.findViewById(R.id.ot_tv_filter_google_vendor_item)
            googleVendorCheckBox = filterView.findViewById(R.id.ot_tv_filter_google_vendor_cb)
            googleVendorText = filterView.findViewById(R.id.ot_tv_filter_google_vendor_text)
            iabVendorItem = filterView.findViewById(R.id.ot_tv_filter_iab_vendor_item)
            iabVendorCheckBox = filterView.findViewById(R.id.ot_tv_filter_iab_vendor_cb)
            iabVendorText = filterView.findViewById(R.id.ot_tv_filter_iab_vendor_text)
            purposeHeader = filterView.findViewById(R.id.ot_tv_filter_purpose_header)
            typeDivider = filterView.findViewById(R.id.ot_tv_filter_type_divider)

            // The rows are made visible first. Then one of the two show methods sets the
            // checkboxes and the purpose section, so vendorType decides whether the list and clear
            // button start out visible.
            if (showVendorTypes) {
                this@VendorListFilterFragment.typeHeader.visibility = View.VISIBLE
                this@VendorListFilterFragment.googleVendorItem.visibility = View.VISIBLE
                this@VendorListFilterFragment.iabVendorItem.visibility = View.VISIBLE

                if (vendorType.equals("GOOGLE", ignoreCase = true)) {
                    showGoogleVendorFilter()
                } else {
                    showIabVendorFilter()
                }
            } else {
                this@VendorListFilterFragment.typeHeader.visibility = View.GONE
                this@VendorListFilterFragment.googleVendorItem.visibility = View.GONE
                this@VendorListFilterFragment.iabVendorItem.visibility = View.GONE
                // Only the divider is hidden here as well. The purpose section keeps its layout
                // visibility.
                this@VendorListFilterFragment.typeDivider.visibility = View.GONE
            }

            // Each focusable control sends keys to onKey and focus changes to onFocusChange, and
            // both switch on the view id. Any view registered here needs a matching id branch in
            // both methods.
            btnApply.setOnKeyListener(this@VendorListFilterFragment)
            btnClear.setOnKeyListener(this@VendorListFilterFragment)
            btnApply.onFocusChangeListener = this@VendorListFilterFragment
            btnClear.onFocusChangeListener = this@VendorListFilterFragment
            backIcon.setOnKeyListener(this@VendorListFilterFragment)
            backIcon.onFocusChangeListener = this@VendorListFilterFragment
            googleVendorItem.setOnKeyListener(this@VendorListFilterFragment)
            googleVendorItem.onFocusChangeListener = this@VendorListFilterFragment
            iabVendorItem.setOnKeyListener(this@VendorListFilterFragment)
            iabVendorItem.onFocusChangeListener = this@VendorListFilterFragment

            val textProperty = uiProperty?.textProperty
            val btnProperty = uiProperty?.buttonStyle

            // Initial unfocused button styling. It is skipped when no button style is configured,
            // whereas onFocusChange calls applyButtonFocusStyle even with a null style.
            btnProperty?.let {
                applyButtonFocusStyle(false, btnApply, it)
                applyButtonFocusStyle(false, btnClear, it)
            }
            filterTitle.setTextColor(getColor(Color.TRANSPARENT, textProperty?.textColor))
            // The back icon is styled only when a button style exists. onFocusChange follows the
            // same rule.
            btnProperty?.let { applyBackButtonStyle(false, it, backIcon, textProperty?.textColor) }
            typeHeader.setTextColor(getColor(Color.TRANSPARENT, textProperty?.textColor))
            purposeHeader.setTextColor(getColor(Color.TRANSPARENT, textProperty?.textColor))
            typeDivider.setBackgroundColor(getColor(Color.GRAY, textProperty?.textColor))
            googleVendorText.setTextColor(getColor(Color.GRAY, textProperty?.textColor))
            iabVendorText.setTextColor(getColor(Color.GRAY, textProperty?.textColor))
            // The checkbox tints use the same getColor arguments as the row labels, which matches
            // the unfocused branch of applyItemFocusStyle, so a row looks the same before and
            // after it loses focus.
            googleVendorCheckBox.buttonTintList = ColorStateList.valueOf(
                getColor(
                    Color.GRAY,
                    textProperty?.textColor
                )
            )
            iabVendorCheckBox.buttonTintList = ColorStateList.valueOf(
                getColor(
                    Color.GRAY,
                    textProperty?.textColor
                )
            )

            // Must run after the lookups above, because it writes to btnClear, btnApply, the
            // headers and filterList.
            populateFields()

            return filterView
        }
        // Fallback used only when activity is null. The lateinit views stay unassigned.
        return inflater.inflate(
            R.layout.ot_tv_purpose_filter,
            container,
            false
        )
    }

    /**
     * Applies the focused or unfocused style to the view whose focus changed.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The style is read again on every change, so changes to the shared uiProperty appear at
        // the next focus change.
        val btnProperty = uiProperty?.buttonStyle

        // Views with other ids, such as the list rows, are not restyled here.
        when (v.id) {
            R.id.ot_tv_filter_clear ->
                applyButtonFocusStyle(hasFocus, btnClear, btnProperty)

            R.id.ot_tv_filter_apply ->
                applyButtonFocusStyle(hasFocus, btnApply, btnProperty)

            R.id.tv_vl_filter_back ->
                btnProperty?.let { button ->
                    val textProperty = uiProperty?.textProperty
                    applyBackButtonStyle(hasFocus, button, backIcon, textProperty?.textColor)
                }
            R.id.ot_tv_filter_google_vendor_item ->
                applyItemFocusStyle(
                    hasFocus,
                    googleVendorItem,
                    googleVendorText,
                    googleVendorCheckBox
                )
            R.id.ot_tv_filter_iab_vendor_item ->
                applyItemFocusStyle(hasFocus, iabVendorItem, iabVendorText, iabVendorCheckBox)
        }
    }

    /**
     * Handles the key action reported by getDirection (KEYCODE_DPAD_LEFT) on the filter views:
     * 1. the clear button clears all the filters.
     * 2. the apply button passes the selected filters and vendor type to the callback and dismisses the dialog.
     * 3. the back button dismisses the dialog.
     * 4. the Google and IAB vendor items select the respective vendor type.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Replaces both the adapter's map and selectedFilters with new empty maps, then redraws
        // every row. Returning true consumes the key.
        if (v.id == R.id.ot_tv_filter_clear &&
            getDirection(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            adapter?.selectedFilters = HashMap()
            adapter?.notifyDataSetChanged()
            selectedFilters = HashMap()

            // Announce the reset for accessibility services
            activity?.let { context ->
                uiProperty?.announceText?.let { message ->
                    announceFragmentText(context, message)
                }
            }
            return true
        }
        // The vendor type sent is "GOOGLE" when the Google checkbox is checked and an empty string
        // otherwise. The accessibility click on btnApply repeats this logic, so the two must
        // change together.
        if (v.id == R.id.ot_tv_filter_apply &&
            getDirection(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            var selectedVendorType: String?

            if (googleVendorCheckBox.isChecked) {
                selectedVendorType = "GOOGLE"
            } else {
                selectedVendorType = ""
            }

            // When selectedFilters is null no callback is made, but the dialog is still dismissed.
            selectedFilters?.let { filterCallback?.applyFilters(it, selectedVendorType) }
            dismiss()
            return true
        } else if (v.id == R.id.tv_vl_filter_back &&
            getDirection(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            dismiss()
            return true
        }
        else if (v.id == R.id.ot_tv_filter_google_vendor_item &&
            getDirection(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Switching type only changes the checkboxes and visibility. Nothing reaches
            // filterCallback until apply.
            showGoogleVendorFilter()
            return true
        } else if (v.id == R.id.ot_tv_filter_iab_vendor_item &&
            getDirection(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            showIabVendorFilter()
            return true
        }
        // Other views and keys return false, so the default handling, such as focus movement,
        // continues.
        return false
    }

    /**
     * Checks the Google row, unchecks the IAB row, and hides the divider, purpose header, list and
     * clear button. selectedFilters is left untouched, so any purposes picked earlier are still
     * sent on apply.
     */
    fun showGoogleVendorFilter(){
        googleVendorCheckBox.isChecked = true
        iabVendorCheckBox.isChecked = false

        typeDivider.visibility = View.GONE
        purposeHeader.visibility = View.GONE
        filterList.visibility = View.GONE
        btnClear.visibility = View.GONE
    }

    /**
     * Reverse of showGoogleVendorFilter. Both methods set the two checkboxes as a pair, so exactly
     * one is checked after either runs.
     */
    fun showIabVendorFilter(){
        iabVendorCheckBox.isChecked = true
        googleVendorCheckBox.isChecked = false

        typeDivider.visibility = View.VISIBLE
        purposeHeader.visibility = View.VISIBLE
        filterList.visibility = View.VISIBLE
        btnClear.visibility = View.VISIBLE

    }

    /**
     * Sets the width, the height and the gravity of the dialog window
     * and applies the filter background color to it.
     */
    override fun onStart() {
        super.onStart()
        // Without a dialog there is no window to size, so nothing is changed.
        val dialog = dialog ?: return
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            // isRtl picks START and otherwise END, so the panel sits against one side edge.
            params.gravity = if (isRtl) Gravity.START else Gravity.END
            // The width comes from a fixed dimension, while the height fills the screen.
            params.width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
            setupWindow(window)

            // An empty color string is skipped. A non-empty one goes through normalizeColor before
            // Color.parseColor.
            filterUiProperty?.backgroundColor?.let {
                if (it.isNotEmpty()) {
                    val normalizedColor = normalizeColor(it)
                    window.decorView.setBackgroundColor(Color.parseColor(normalizedColor))
                }
            }
        }
    }

    /**
     * Sets up the dialog window when it is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs each time the dialog is shown. The cast relies on
        // BottomSheetDialogFragment.onCreateDialog returning a BottomSheetDialog.
        dialog.setOnShowListener { localDialog ->
            val bottomSheetDialog = localDialog as CmpBottomSheetDialog
            bottomSheetDialog.apply {
                // applyDialogTheme runs only when isAllowed accepts the activity with this tag.
                if (isAllowed(getActivity(), "OT_PConCreateDialog")) {
                    applyDialogTheme(requireActivity(), this)
                }

                // A non-cancelable dialog ignores the default back cancel and outside taps. The
                // key listener below is therefore the only back-key route to dismiss.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setTitle(filterUiProperty?.title)
            }
        }
        // Dismisses on ACTION_UP only, so one press closes the dialog once. The matching DOWN
        // event returns false.
        dialog.setOnKeyListener { _, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    /**
     * Sets the texts and builds the purpose list. Any exception is logged and swallowed, so fields
     * set before the failure keep their values and the rest stay as they were.
     */
    fun populateFields() {
        try {

            btnClear.text = uiProperty?.clearButtonText

            // Null, empty or blank text falls back to "Apply". For example, " " becomes "Apply".
            var buttonText = filterUiProperty?.buttonStyle?.getButtonText()
            if (buttonText.isNullOrBlank()) {
                buttonText = "Apply"
            }
            btnApply.text = buttonText

            filterTitle.text = filterUiProperty?.titleText
            iabVendorText.text = filterUiProperty?.iabVendorText
            googleVendorText.text = filterUiProperty?.googleVendorText
            typeHeader.text = filterUiProperty?.typeHeaderText
            purposeHeader.text = filterUiProperty?.purposeHeaderText

            // Ensures a non-null map before it is passed to the adapter and later to
            // filterCallback.
            if (selectedFilters == null) {
                selectedFilters = hashMapOf()
            }

            activity?.let { activity ->
                val purposeList = getPurposeList(CmpStore(activity).pcGroups)

                // A missing selectedFilter text is passed to the adapter as an empty string.
                val selectedFilter = uiProperty?.selectedFilter?.text ?: ""
                val filters = selectedFilters ?: hashMapOf()
                adapter =
                    VendorFilterAdapter(
                        purposeList,
                        selectedFilter,
                        filters,
                        this,
                        uiProperty
                    )

                // setHasFixedSize(true) tells RecyclerView that adapter changes won't change its
                // own size. It is turned off while accessibility is enabled.
                filterList.setHasFixedSize(!isAccessibilityEnabled(activity))
                filterList.isNestedScrollingEnabled = false
                filterList.layoutManager = LinearLayoutManager(activity)
                filterList.adapter = adapter
            }
        } catch (ex: Exception) {
            // Errors are logged under the "TVVendorListFilter" tag and are not rethrown.
            SharedHelpers.logError("error while populating VL fields", ex.message, "TVVendorListFilter")
        }
    }

    /**
     * Sets up focus and accessibility, focuses the first list item once laid out
     * and scrolls the list to the focused item when the focus changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTvViewSetup(view, activity)

        FocusHelper.setupFocus(backIcon, R.id.tv_vl_filter_back)
        setupAccessibility()

        // Runs only after onCreateView has bound filterList and backIcon.
        filterList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removes itself on the first layout, so only the initial layout moves focus to
                // the top row. Later relayouts, such as after clear redraws the rows, leave focus
                // where it is.
                filterList.removeOnLayoutChangeListener(this)
                // An empty list has no children, so no row is focused and focus stays where it
                // was.
                if (filterList.childCount > 0) {
                    filterList.getChildAt(0).requestFocus()
                }
            }
        })

        // Watches focus across the whole view tree, so every focus move is passed to
        // scrollToFocusedItem. This listener is not removed here.
        view.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
            scrollToFocusedItem(newFocus)
        }
    }

    /**
     * Scrolls the filter list so that the newly focused item card is at the top.
     * @param newFocus       The (possibly null) newly focused view
     */
    private fun scrollToFocusedItem(newFocus: View?) {
        // Only views with the item card id are handled. NO_POSITION is returned while a row's
        // adapter position is unknown, for example during an adapter update.
        if (newFocus != null && newFocus.id == R.id.ot_tv_filter_item_card) {
            val itemPos = filterList.getChildAdapterPosition(newFocus)
            if (itemPos != RecyclerView.NO_POSITION) {
                val layoutManager = (filterList.layoutManager as LinearLayoutManager)
                layoutManager.isItemPrefetchEnabled = false
                // An offset of 0 puts the row's top at the list's top edge. For example, focusing
                // row 5 makes it the first visible row.
                layoutManager.scrollToPositionWithOffset(itemPos, 0)
            }
        }
    }

    fun setupAccessibility() {
        val context = activity
        // Returns early when there is no activity or no accessibility manager. In that case none
        // of the headings, delegates or announcements below are set.
        if (context == null || getAccessibilityManager(context) == null) return
        ViewTagStore.setAccessibilityHeading(filterTitle, true)

        // Only ACTION_CLICK is taken over. Every other action goes to the default delegate.
        btnApply.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                // A click from an accessibility service runs the same logic as the key handler
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    val selectedVendorType: String?
                    if (googleVendorCheckBox.isChecked) {
                        selectedVendorType = "GOOGLE"
                    } else {
                        selectedVendorType = ""
                    }
                    selectedFilters?.let { filterCallback?.applyFilters(it, selectedVendorType) }
                    dismiss()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }

        // Mirrors the clear branch in onKey, including the announcement.
        btnClear.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                // A click from an accessibility service runs the same logic as the key handler
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    adapter?.selectedFilters = HashMap()
                    adapter?.notifyDataSetChanged()
                    selectedFilters = HashMap()

                    // Announce the reset for accessibility services
                    activity?.let { context ->
                        uiProperty?.announceText?.let { message ->
                            announceFragmentText(context, message)
                        }
                    }
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }

        // Set accessibility properties on back icon
        backIcon.contentDescription = uiProperty?.backButtonProperties?.contentDescription
        // Adds the click action to the node so accessibility services offer it, and handles it by
        // dismissing, as the back key does.
        backIcon.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }

            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    dismiss()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }

        // For TalkBack mode on Amazon TV devices, announce the filter screen content
        activity?.let { ctx ->
            if (isAmazonTvDevice(ctx)) {
                val headerText = filterTitle.text
                val description = uiProperty?.filterDescription
                // Title and description are joined with ". ", for example "Filter. Choose
                // purposes".
                val announcementText = "$headerText. $description"
                announceWithDelay(ctx, announcementText)
            }
        }

        // Set headings for the sections
        ViewTagStore.setAccessibilityHeading(typeHeader, true)
        ViewTagStore.setAccessibilityHeading(purposeHeader, true)

        // Set accessibility properties on the Google vendor item
        googleVendorItem.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.isChecked = googleVendorCheckBox.isChecked
                info.className = "android.widget.CheckBox"
            }

            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    showGoogleVendorFilter()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }


        // Set accessibility properties on the IAB vendor item
        iabVendorItem.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                info.isCheckable = true
                info.isChecked = iabVendorCheckBox.isChecked
                info.className = "android.widget.CheckBox"
            }

            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    showIabVendorFilter()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }
    }

    /**
     * Static state shared by every instance. Nothing in this class assigns it, so it must be set
     * before the dialog is shown.
     */
    companion object {
        /**
         * Supplies the window background, title, button text and section texts. It is read in
         * onStart, onCreateDialog and populateFields.
         */
        @JvmField
        var filterUiProperty: FilterUiProperty? = null

        /**
         * Supplies colors, button styles, the clear text, announcement texts and the back button
         * description, and applyItemFocusStyle reads it as well.
         */
        @JvmField
        var uiProperty: ButtonsUiProperty? = null

        /**
         * A focused row takes the button focus background, and its label and checkbox both use the
         * focus text color. An unfocused row goes back to the uiProperty background and text
         * color, the same values onCreateView applies at first.
         */
        @JvmStatic
        fun applyItemFocusStyle(
            hasFocus: Boolean,
            layout: LinearLayout,
            textView: TextView,
            checkBox: CheckBox
        ) {

            // ttFontColor holds uiProperty.backgroundColor and is used only for the unfocused row
            // background.
            val ttFontColor = uiProperty?.backgroundColor
            val ttTextColor = uiProperty?.textProperty?.textColor

            if (hasFocus) {
                val focusBgColor = uiProperty?.buttonStyle?.focusColor
                val focusTextColor = uiProperty?.buttonStyle?.focusTextColor
                layout.setBackgroundColor(
                    getColor(
                        Color.TRANSPARENT,
                        focusBgColor
                    )
                )
                textView.setTextColor(
                    getColor(
                        Color.TRANSPARENT,
                        focusTextColor
                    )
                )
                // Tinting the checkbox with the focus text color keeps the box and its label the
                // same color while the row is focused.
                checkBox.buttonTintList = ColorStateList.valueOf(
                    getColor(Color.TRANSPARENT, focusTextColor)
                )
            } else {
                layout.setBackgroundColor(
                    getColor(
                        Color.BLACK,
                        ttFontColor
                    )
                )
                textView.setTextColor(
                    getColor(
                        Color.GRAY,
                        ttTextColor
                    )
                )
                checkBox.buttonTintList = ColorStateList.valueOf(
                    getColor(Color.GRAY, ttTextColor)
                )
            }
        }
    }
}
