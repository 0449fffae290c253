/*
 * Shows a consent banner on TV devices and wires its remote-control (D-pad) navigation by hand.
 * onCreateView inflates the layout, gets BannerUIProperties from UIPropertiesParser, binds views
 * in initViews and styles them in applyBannerProperties: texts, colours, button order, close
 * controls, logo and QR code. Focus moves through explicit next-focus ids. Three invisible
 * redirector views forward focus through their focus listeners to a button, a close control, the
 * QR code or the detail text. Fields such as focusedButtonType, lastFocusedButtonId,
 * isBottomButtonLayout, isContentFitting and firstFocusedDetailViewItem carry decisions from setup
 * into later key and focus handling. Views must be bound before any listener or property is
 * applied, and updateFocusOrder is posted so it runs after measurement.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.SharedHelpers
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.ValueChecker
import com.lansano.otpublishers.headless.Internal.Helper.RtlHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.NetworkProxy
import com.lansano.otpublishers.headless.Internal.Network.NetworkStatus
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.FocusHelper
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper
import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIProperties
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonStyleProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperties
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.extensions.ImageExtensions
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataHelper
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils as AccessibilityUtilsKt
import com.lansano.otpublishers.headless.cmp.UIPropertiesParser
import com.lansano.otpublishers.headless.cmp.ui.ColorHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonLayout
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils
import java.net.MalformedURLException
import java.net.URL
import androidx.core.view.ViewCompat

/**
 * The fragment is its own key and focus listener, so onKey and onFocusChange tell views apart only
 * by view id.
 */
class TvBannerFragment : Fragment(), View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * Never assigned in this class; it is read only in applyBannerLogoAndTitle, for the offline
     * and mobile-data logo drawable.
     */
    @JvmField
    var otConfiguration: OTConfiguration? = null
    /**
     * Refreshed in both onCreate and onCreateView. Several calls use activity!!, so they throw
     * when the fragment is not attached.
     */
    @JvmField
    var activity: FragmentActivity? = null
    /**
     * Holds a default instance until onCreateView replaces it with the parsed result, so reads
     * made before that see defaults instead of null.
     */
    var bannerProperties: BannerUIProperties? = BannerUIProperties()
    /**
     * This and the other lateinit views are bound only in initViews; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvBannerDesc: TextView
    lateinit var tvBannerTitle: TextView
    lateinit var acceptButton: Button
    lateinit var rejectButton: Button
    lateinit var managePrefButton: Button
    lateinit var bannerBackgroundLayout: RelativeLayout
    lateinit var buttonLayoutBottom: LinearLayout
    lateinit var buttonLayoutBottomDivider: View
    lateinit var linearLayoutButtonRight: LinearLayout
    lateinit var closeLayout: LinearLayout

    lateinit var nestedScrollView: NestedScrollView

    lateinit var iabTitle: TextView
    lateinit var iabDesc: TextView
    lateinit var bannerClose: ImageButton
    lateinit var bannerLogo: ImageView
    lateinit var bannerDescriptionTextAfterTitle: TextView
    lateinit var bannerDescriptionTextAfterDesc: TextView
    lateinit var bannerDescriptionTextAfterDPD: TextView

    lateinit var closeIconText: TextView
    lateinit var vendorListLinkButton: Button
    lateinit var closeTextButton: Button
    lateinit var qrCode: ImageView
    lateinit var qrCodeLayout: LinearLayout
    lateinit var qrCodeText: TextView

    /**
     * Receives the button actions raised in onKey; while it is null, those key presses do nothing.
     */
    @JvmField
    var listener: TvCmpDialogFragment? = null

    /**
     * Taken from the OT_TV_FOCUSED_BTN argument. 0 focuses the first visible button and triggers
     * the spoken title announcement; requestFocusOnSavedButton handles 1 and 2.
     */
    var focusedButtonType: Int = 0
    /**
     * Written by focusFirstVisibleButton and recomputed in updateFocusOrder, where a false value
     * can make the scroll view unfocusable.
     */
    var focusOnCloseButton = false
    /**
     * Detail-pane views in the order initViews adds them, top to bottom. The lock functions walk
     * this list from either end, so changing the add order changes which view is chosen.
     */
    val focusableViews = ArrayList<View?>()
    /**
     * Set in applyBannerProperties from the "bottom" position; most focus routing below branches
     * on it.
     */
    var isBottomButtonLayout = false
    /**
     * Stays true until updateFocusOrder runs after the first layout pass; restoreFocus reads it.
     */
    var isContentFitting = true
    /**
     * 1 to 4 stand for accept, reject, manage preferences and vendor list, as recorded in
     * onFocusChange. The redirectors return focus to that button; 0 means the first visible
     * button.
     */
    var lastFocusedButtonId: Int = 0


    /**
     * Created in onCreateView. Throughout the class, a screen reader counts as active only when
     * this is non-null and getAccessibilityManager also returns non-null.
     */
    var accessibilityHelper: AccessibilityUtilsKt? = null

    /**
     * Set by lockFocusToFirstVisibleItem and by the listeners from setFocusableViews. Focus goes
     * back here when it re-enters the detail pane.
     */
    lateinit var firstFocusedDetailViewItem: TextView
    /**
     * Focusing this view or the next two runs the forwarding listeners set in setFocusListeners;
     * these views serve only as focus targets.
     */
    lateinit var downButtonRedirectorView: View
    lateinit var rightFocusRedirectorView: View
    lateinit var movingFocusFromButtonView: View
    /**
     * One-shot flag set for saved button type 1. Whichever handler reads it first clears it and
     * focuses the scroll view instead of the first detail text.
     */
    var shouldFocusScrollView = false
    lateinit var progressBar: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained instances survive configuration changes without onCreate running again, so
        // fields like focusedButtonType keep their values.
        retainInstance = true
        activity = getActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Requires an attached activity, stored again here because a retained instance skips
        // onCreate.
        activity = getActivity()
        // Throws when the fragment is detached; all inflation and parsing below depend on this
        // context.
        val mContext = activity!!
        val categoryId = R.layout.fragment_ot_tv_banner
        var layoutInflater = inflater
        var inflatedView: View? = null

        // On non-TV devices inflatedView stays null, and the elvis expression below inflates with
        // the caller's inflater instead.
        if (OTStringUtils.isTvDevice(mContext)) {
            // Inflate with an AppCompat-themed context
            val wrapper = androidx.appcompat.view.ContextThemeWrapper(
                mContext,
                R.style.Theme_AppCompat_Light_NoActionBar
            )
            layoutInflater = layoutInflater.cloneInContext(
                wrapper
            )
            inflatedView = layoutInflater.inflate(
                categoryId,
                container,
                false
            )
        }
        val view = inflatedView ?: layoutInflater.inflate(
            categoryId,
            container,
            false
        )

        // Parsed before initViews and applyBannerProperties, both of which read bannerProperties.
        bannerProperties =
            UIPropertiesParser(22, activity!!)
                .getBannerProperties(false)
        // Must come before every use of the lateinit views below.
        initViews(view)

        val closeButtonId = R.id.tv_close_banner

        // Right-navigation from the close icon points at its own id, so pressing right there keeps
        // focus in place.
        FocusHelper.setNextFocusRight(
            bannerClose,
            closeButtonId
        )
        setFocusListeners()

        // Read only when the key exists; otherwise focusedButtonType keeps its current value,
        // which is 0 for a new instance.
        if (arguments != null && requireArguments().containsKey(
                "OT_TV_FOCUSED_BTN"
            )) {
            focusedButtonType = requireArguments().getInt("OT_TV_FOCUSED_BTN")
        }

        accessibilityHelper = AccessibilityUtilsKt()

        // Sets isBottomButtonLayout and the close-control visibility, which the title and loop
        // logic below depend on.
        applyBannerProperties()
        // Left from the title stays on the title. Right stays too when no close control is shown,
        // so sideways presses cannot move off it.
        FocusHelper.setNextFocusLeft(tvBannerTitle, tvBannerTitle.id)
        if (!isCloseButtonVisible())
            FocusHelper.setNextFocusRight(tvBannerTitle, tvBannerTitle.id)
        // Right from each detail view leads to the right bridge when the buttons sit at the side,
        // or when they sit at the bottom and a close control is visible. With bottom buttons and
        // no close control, it leads to the bridge only when a screen reader is on and the QR code
        // is shown; otherwise it points at the view itself.
        focusableViews.forEach {
            if (it != null) {
                if (!isBottomButtonLayout) {
                    FocusHelper.setNextFocusRight(it, R.id.banner_accessibility_focus_bridge_right)
                } else if (isCloseButtonVisible()) {
                    FocusHelper.setNextFocusRight(it, R.id.banner_accessibility_focus_bridge_right)
                } else {
                    // Yields null when accessibilityHelper is null or when no accessibility
                    // manager is returned.
                    val accessibilityManager = accessibilityHelper?.let {
                        AccessibilityUtilsKt.getAccessibilityManager(activity!!)
                    }
                    if (accessibilityManager != null && isQrCodeVisible()) {
                        FocusHelper.setNextFocusRight(it, R.id.banner_accessibility_focus_bridge_right)
                    } else {
                        FocusHelper.setNextFocusRight(it, it.id)
                    }
                }
            }
        }

        // Left from every detail view points at the view itself, so left presses inside the pane
        // never leave it.
        focusableViews.forEach { if (it != null) FocusHelper.setNextFocusLeft(it, it.id) }
        view.accessibilityDelegate = TextClearingAccessibilityDelegate()
        return view
    }


    fun initViews(view: View) {
        // Clearing first keeps a retained instance from collecting duplicates when its view is
        // created again. For example, if only the description and the IAB title are visible, the
        // backward walk stops at iabTitle and the forward TextView walk stops at tvBannerDesc.
        focusableViews.clear()
        nestedScrollView = view.findViewById(R.id.banner_detail_pane_tv)
        focusableViews.add(nestedScrollView)
        bannerDescriptionTextAfterTitle =
            view.findViewById(R.id.banner_ad_after_title_tv)
        focusableViews.add(bannerDescriptionTextAfterTitle)
        tvBannerDesc = view.findViewById(R.id.banner_desc_tv)
        focusableViews.add(tvBannerDesc)
        bannerDescriptionTextAfterDesc =
            view.findViewById(R.id.banner_ad_after_desc_tv)
        focusableViews.add(bannerDescriptionTextAfterDesc)
        iabTitle = view.findViewById(R.id.banner_iab_title_tv)
        focusableViews.add(iabTitle)
        iabDesc = view.findViewById(R.id.banner_iab_desc_tv)
        focusableViews.add(iabDesc)
        bannerDescriptionTextAfterDPD =
            view.findViewById(R.id.banner_ad_after_dpd_tv)
        focusableViews.add(bannerDescriptionTextAfterDPD)

        acceptButton = view.findViewById(R.id.btn_accept_TV)
        rejectButton = view.findViewById(R.id.btn_reject_TV)
        managePrefButton = view.findViewById(R.id.btn_mp_TV)
        tvBannerTitle = view.findViewById(R.id.banner_title_tv)
        bannerBackgroundLayout = view.findViewById(R.id.ot_banner_main)
        bannerClose = view.findViewById(R.id.tv_close_banner)
        bannerLogo = view.findViewById(R.id.ot_tv_banner_logo)
        vendorListLinkButton = view.findViewById(R.id.btn_VL_link_TV)
        closeTextButton = view.findViewById(R.id.tv_close_banner_text)
        buttonLayoutBottom =
            view.findViewById(R.id.button_layout_bottom)
        buttonLayoutBottomDivider =
            view.findViewById(R.id.button_layout_bottom_divider)
        linearLayoutButtonRight =
            view.findViewById(R.id.button_layout)
        qrCodeLayout = view.findViewById(R.id.tv_qr_code_banner)
        qrCode = view.findViewById(R.id.qrcode_img_tv_banner)
        qrCodeText = view.findViewById(R.id.tv_qr_code_text_banner)
        closeLayout = view.findViewById(R.id.tv_close_frame)
        closeIconText = view.findViewById(R.id.ot_tv_close_icon_text)
        downButtonRedirectorView =
            view.findViewById(R.id.banner_detail_down_focus_redirector)
        rightFocusRedirectorView =
            view.findViewById(R.id.banner_accessibility_focus_bridge_right)
        movingFocusFromButtonView =
            view.findViewById(R.id.banner_accessibility_out_of_button)
        progressBar = view.findViewById(R.id.ot_progress_banner)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // The two lock calls below read visibility that applyBannerProperties set during
        // onCreateView, so they must run after it.
        NavigationHelper.prepareRootView(rootView, activity)
        // Picks the last visible detail view as the point where down presses stop or are
        // redirected.
        lockFocusToLastVisibleItem()
        // Stores the first visible detail TextView as the target for re-entering the pane.
        lockFocusToFirstVisibleItem()
        // Only a fresh banner with no saved button announces itself, e.g. "Consent. We use
        // cookies" when the title is "Consent" and the description is "We use cookies".
        if (focusedButtonType == 0) {
            activity?.let { context ->
                val titleText = tvBannerTitle.text
                val description = bannerProperties?.bannerDescriptionText
                AccessibilityUtilsKt.announceWithShortDelay(context, "$titleText. $description")
            }
        }

    }

    fun applyBannerProperties() {
        val bannerProperties = bannerProperties
        var currentLayout: LinearLayout
        // The comparison ignores case, so a position of "Bottom" also selects the bottom layout.
        if (position(
                "bottom",
                bannerProperties
            )
        ) {
            isBottomButtonLayout = true
            buttonLayoutBottom.visibility = View.VISIBLE
            buttonLayoutBottomDivider.visibility = View.VISIBLE
            linearLayoutButtonRight.visibility = View.GONE
            currentLayout = buttonLayoutBottom
        } else {
            isBottomButtonLayout = false
            buttonLayoutBottom.visibility = View.GONE
            buttonLayoutBottomDivider.visibility = View.GONE
            linearLayoutButtonRight.visibility = View.VISIBLE
            currentLayout = linearLayoutButtonRight
        }
        // A View can have only one parent, so the buttons are detached from the right-hand layout
        // before TvButtonLayout.addButtons receives them with the chosen layout.
        linearLayoutButtonRight.removeView(acceptButton)
        linearLayoutButtonRight.removeView(rejectButton)
        linearLayoutButtonRight.removeView(managePrefButton)
        linearLayoutButtonRight.removeView(vendorListLinkButton)

        // When a button property is missing, its display order is 0.
        val configs = listOf(
            Pair(
                acceptButton,
                bannerProperties?.acceptAllButtonProperty?.displayOrder ?: 0
            ),
            Pair(
                rejectButton,
                bannerProperties?.rejectAllButtonProperty?.displayOrder ?: 0
            ),
            Pair(
                managePrefButton,
                bannerProperties?.showPreferencesButtonProperty?.displayOrder ?: 0
            ),
            Pair(
                vendorListLinkButton,
                bannerProperties?.vendorListButtonProperty?.displayOrder ?: 0
            ),
        )

        // Gets each button paired with its display order, the layout choice and the text close
        // button.
        TvButtonLayout.addButtons(
            currentLayout,
            configs,
            isBottomButtonLayout,
            closeTextButton
        )

        applyTextProperty(tvBannerTitle, bannerProperties?.titleProperty)
        applyTextProperty(tvBannerDesc, bannerProperties?.descriptionProperty)

        applyTextProperty(iabTitle, bannerProperties?.iabTitleProperty)
        applyTextProperty(iabDesc, bannerProperties?.iabDescProperty)

        val adDescriptionPosition = bannerProperties?.descriptionPosition
        val bannerAdDescriptionText = bannerProperties?.adDescriptionProperty

        // The ad description shows only when the property exists, its text is non-empty and
        // visible equals "true" ignoring case. "TRUE" qualifies; "1" or null does not.
        if (bannerAdDescriptionText != null
            && !OTStringUtils.isNullOrEmpty(
                bannerAdDescriptionText.text
            )
            && java.lang.Boolean.toString(true).equals(
                bannerAdDescriptionText.visible,
                ignoreCase = true
            )
        ) {
            // "AfterTitle" and "AfterDPD" select their slots; any other position, null included,
            // uses the slot after the description.
            val adDescriptionTextView =
                if (adDescriptionPosition == "AfterTitle"
                ) bannerDescriptionTextAfterTitle else if (adDescriptionPosition == "AfterDPD") bannerDescriptionTextAfterDPD else bannerDescriptionTextAfterDesc
            adDescriptionTextView.visibility = View.VISIBLE
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // nothing here catches it.
            adDescriptionTextView.setTextColor(
                Color.parseColor(bannerAdDescriptionText.textColor)
            )
            // Without an attached activity the text view becomes visible and coloured but gets no
            // text.
            activity?.let {
                TextPropertyHelper.applyTextStyle(
                    it,
                    adDescriptionTextView, bannerAdDescriptionText.text
                )
                adDescriptionTextView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
        }

        bannerProperties?.let {
            applyBannerLogoAndTitle(it)
            // The same background goes on the main layout and on the bottom button strip, so the
            // strip blends in when it is used.
            val backgroundColor = it.backgroundColor
            bannerBackgroundLayout.setBackgroundColor(Color.parseColor(backgroundColor))
            buttonLayoutBottom.setBackgroundColor(Color.parseColor(backgroundColor))
            val textColor = it.descriptionProperty?.textColor
            // The divider and scrollbar take the description colour only when one is set;
            // otherwise they keep their layout defaults.
            if (!textColor.isNullOrEmpty()) {
                val parsedColor = Color.parseColor(textColor)
                buttonLayoutBottomDivider.setBackgroundColor(parsedColor)
                // The scrollbar thumb and track drawable getters exist only from API 29 (Q). The
                // track uses the same RGB at alpha 50 of 255; for example, #FF0000 becomes
                // argb(50, 255, 0, 0).
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val scrollBarThumbDrawable = nestedScrollView.verticalScrollbarThumbDrawable
                    scrollBarThumbDrawable?.setTint(parsedColor)
                    val trackDrawable = nestedScrollView.verticalScrollbarTrackDrawable
                    trackDrawable?.setTint(
                        Color.argb(
                            50,
                            Color.red(parsedColor), Color.green(parsedColor), Color.blue(parsedColor)
                        )
                    )
                }

            }
            it.acceptAllButtonProperty.let { acceptButtonProperty ->
                NavigationHelper.applyButtonStyle(acceptButtonProperty, acceptButton)
            }
            it.rejectAllButtonProperty.let { rejectButtonProperty ->
                NavigationHelper.applyButtonStyle(rejectButtonProperty, rejectButton)
            }
            it.showPreferencesButtonProperty.let { preferencesButtonProperty ->
                NavigationHelper.applyButtonStyle(preferencesButtonProperty, managePrefButton)
            }
            it.vendorListButtonProperty?.let { vendorListButtonProperty ->
                NavigationHelper.applyButtonStyle(vendorListButtonProperty, vendorListLinkButton)
            }

            val closeButtonProperty = it.closeButtonProperty
            // Applies the unfocused close-icon style once at setup; onFocusChange applies the
            // focused style later.
            applyCloseButtonProperty(false, it.acceptAllButtonProperty)

            // The close frame shows when the text style is visible, when the close is text-only,
            // or when the icon is visible. Otherwise it is GONE together with both controls inside
            // it.
            val styleVisibility = closeButtonProperty.closeButtonStyle?.visibility()
            if (styleVisibility == View.VISIBLE || closeButtonProperty.closeButtonTextOnly || closeButtonProperty.closeIcon.visibility == View.VISIBLE) {
                closeLayout.visibility = View.VISIBLE
            } else {
                closeLayout.visibility = View.GONE
            }

            // The icon's label serves as both the visible caption and the spoken description.
            closeIconText.text = closeButtonProperty.closeIcon.label
            bannerClose.visibility = closeButtonProperty.closeIcon.visibility
            closeIconText.visibility = closeButtonProperty.closeIcon.visibility
            bannerClose.contentDescription = closeButtonProperty.closeIcon.label

            // The text close button appears only when its style has text. Text-only mode styles it
            // against the banner background instead of the usual button styling.
            if (!OTStringUtils.isNullOrEmpty(closeButtonProperty.closeButtonStyle.text)) {
                closeTextButton.text = closeButtonProperty.closeButtonStyle.text
                closeTextButton.visibility = View.VISIBLE
                if (!closeButtonProperty.closeButtonTextOnly) {
                    NavigationHelper.applyButtonStyle(closeButtonProperty.closeButtonStyle, closeTextButton)
                } else {
                    val backgroundDefaultColor =
                        closeButtonProperty.closeButtonStyle.defaultBackgroundColor()
                    NavigationHelper.applyTextOnlyButtonStyle(
                        closeTextButton,
                        backgroundDefaultColor,
                        it.backgroundColor
                    )
                }
                // setPadding takes pixels; onFocusChange applies the same 5px again after each
                // focus style change.
                closeTextButton.setPadding(5, 5, 5, 5)
            }

            applyQrCodeConfig(it)
            // A fresh banner focuses the first visible button; otherwise the saved button type
            // decides.
            if (focusedButtonType == 0) {
                focusFirstVisibleButton(closeButtonProperty)
            } else
                requestFocusOnSavedButton()
        }

        // Posted so it runs after layout: measuredHeight and height read 0 before the first pass,
        // which would skew the content-fit test.
        nestedScrollView.post { updateFocusOrder() }

        // With a screen reader on, the initial focus choice runs again and both titles become
        // accessibility headings. The title also becomes focusable when it is visible.
        activity?.let { context ->
            if (accessibilityHelper != null && AccessibilityUtilsKt.getAccessibilityManager(context) != null) {
                if (focusedButtonType == 0)
                    bannerProperties?.closeButtonProperty?.let { closeButtonProperty ->
                        focusFirstVisibleButton(
                            closeButtonProperty
                        )
                    }
                else
                    requestFocusOnSavedButton()

                ViewCompat.setAccessibilityHeading(iabTitle, true)
                ViewCompat.setAccessibilityHeading(tvBannerTitle, true)

                if (tvBannerTitle.getVisibility() == View.VISIBLE) {
                    tvBannerTitle.setFocusableInTouchMode(true);
                    tvBannerTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }
            }
        }

        // Each button and close control gets its own accessibility delegate, built with a
        // reference to this fragment.
        managePrefButton.accessibilityDelegate = PurposeToggleAccessibilityDelegate(this)
        acceptButton.accessibilityDelegate = IabVendorsAccessibilityDelegate(this)
        rejectButton.accessibilityDelegate = GeneralVendorsAccessibilityDelegate(this)
        vendorListLinkButton.accessibilityDelegate = CustomPurposesAccessibilityDelegate(this)
        closeTextButton.accessibilityDelegate = LegIntPurposesAccessibilityDelegate(this)
        bannerClose.accessibilityDelegate = SpecialFeaturesAccessibilityDelegate(this)
    }

    /**
     * A null property leaves the view untouched and empty text hides it. Otherwise the text colour
     * falls back to gray when it cannot be parsed, and right-to-left locales align the text to the
     * view start.
     */
    fun applyTextProperty(textView: TextView?, property: TextProperty?) {
        property?.let {
            if (!it.text.isNullOrEmpty()) {
                textView?.visibility = View.VISIBLE
                textView?.setTextColor(
                    ColorHelper.parseColorOrDefault(
                        Color.GRAY,
                        it.textColor
                    )
                )
                activity?.let { context ->
                    if (textView != null) {
                        TextPropertyHelper.applyTextStyle(context, textView, it.text)
                        if (RtlHelper.isRtl(context)) {
                            textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                        }
                    }
                }
            } else {
                textView?.visibility = View.GONE
            }
        }
    }

    /**
     * Key events come from the buttons, the close controls, the QR views, the scroll view and the
     * close frame. Focus changes drive the styling of the buttons and close controls, and the
     * three redirector views get forwarding listeners.
     */
    fun setFocusListeners() {
        acceptButton.setOnKeyListener(this)
        rejectButton.setOnKeyListener(this)
        managePrefButton.setOnKeyListener(this)
        bannerClose.setOnKeyListener(this)
        vendorListLinkButton.setOnKeyListener(this)
        closeTextButton.setOnKeyListener(this)
        qrCode.setOnKeyListener(this)
        qrCodeText.setOnKeyListener(this)
        nestedScrollView.setOnKeyListener(this)
        closeLayout.setOnKeyListener(this)
        closeLayout.onFocusChangeListener = this
        acceptButton.onFocusChangeListener = this
        rejectButton.onFocusChangeListener = this
        managePrefButton.onFocusChangeListener = this
        vendorListLinkButton.onFocusChangeListener = this
        closeTextButton.onFocusChangeListener = this
        bannerClose.onFocusChangeListener = this

        // A redirector that receives focus hands it on at once, here to the last button that had
        // focus, or to the first visible one when that id is 0.
        downButtonRedirectorView.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    OTLogger.log(
                        "OTBannerTVFragment",
                        Log.DEBUG,
                        "Forwarding focus from Banner detail page.",
                    )
                    requestFocusByButtonType(lastFocusedButtonId)
                }
            }

        // Cases are checked in order. With bottom buttons, a screen reader on and the QR code
        // shown, focus goes to the QR code. With bottom buttons and a close control, it goes to
        // the text close, or to the icon when that is the only one visible. In every other case it
        // returns to the last focused button.
        rightFocusRedirectorView.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    OTLogger.log(
                        "OTBannerTVFragment",
                        Log.DEBUG,
                        "Forwarding focus to right side of banner view.",
                    )
                    val context = activity
                    if (isBottomButtonLayout
                        && (context != null && accessibilityHelper != null
                                && AccessibilityUtilsKt.getAccessibilityManager(context) != null) && isQrCodeVisible()
                    ) {
                        qrCodeLayout.requestFocus()
                    } else if (isBottomButtonLayout && isCloseButtonVisible()) {
                        if (closeTextButton.visibility == View.VISIBLE) closeTextButton.requestFocus()
                        else if (bannerClose.visibility == View.VISIBLE) bannerClose.requestFocus()

                    } else requestFocusByButtonType(lastFocusedButtonId)
                }
            }

        // With bottom buttons, the decision is left to restoreFocus. Otherwise the one-shot
        // scroll-view flag wins, and failing that, focus goes to the stored first detail text.
        movingFocusFromButtonView.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    OTLogger.log(
                        "OTBannerTVFragment",
                        Log.DEBUG,
                        "Moving focus from outside the button view",
                    )
                    if (isBottomButtonLayout) {
                        restoreFocus()
                    } else if (shouldFocusScrollView) {
                        shouldFocusScrollView = false
                        nestedScrollView.requestFocus()
                    } else if (firstFocusedDetailViewItem != null)
                        // Posting delays the request until the current focus change has finished.
                        // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, so a screen reader
                        // announces the text.
                        nestedScrollView.post {
                            firstFocusedDetailViewItem.requestFocus()
                            firstFocusedDetailViewItem.sendAccessibilityEvent(8)
                        }
                }
            }
    }

    /**
     * The close-control branch needs all of these: isContentFitting is false, the description has
     * no "href", and no screen reader is on. Then focus goes to the close icon, else to the text
     * close, else stays put. In all other cases, focus moves to the scroll view when flagged, else
     * to the first detail text.
     */
    fun restoreFocus() {
        if (!isContentFitting) {
            val descriptionText = bannerProperties?.descriptionProperty?.text
            if (descriptionText == null || !descriptionText.contains("href")) {
                val accessibilityManager = accessibilityHelper?.let {
                    AccessibilityUtilsKt.getAccessibilityManager(activity!!)
                }

                if (accessibilityManager == null) {
                    if (bannerClose.visibility == View.VISIBLE) {
                        bannerClose.requestFocus()
                        return
                    }
                    if (closeTextButton.visibility == View.VISIBLE) {
                        closeTextButton.requestFocus()
                        return
                    }
                    return
                }
            }
        }
        if (shouldFocusScrollView) {
            shouldFocusScrollView = false
            nestedScrollView.requestFocus()
        } else if (firstFocusedDetailViewItem != null)
            nestedScrollView.post {
                firstFocusedDetailViewItem.requestFocus()
                firstFocusedDetailViewItem.sendAccessibilityEvent(8)
            }
    }

    /**
     * Uses the order of TvButtonLayout.buttons. focusOnCloseButton changes only when no button is
     * visible.
     */
    fun focusFirstVisibleButton(closeButtonProperty: CloseButtonProperties) {
        val button = TvButtonLayout.buttons
            .map { it.view }
            .firstOrNull { it.visibility == View.VISIBLE }
        button?.requestFocus()

        if (button == null) {
            // With no visible button, focusType 0 sends focus to the close icon. Failing that, a
            // visible text close gets focus; with neither, no control gets focus here and
            // focusOnCloseButton becomes false.
            if (closeButtonProperty.focusType == 0) {
                focusOnCloseButton = true
                bannerClose.requestFocus()
            } else if (closeButtonProperty.closeButtonStyle.visibility() == View.VISIBLE) {
                focusOnCloseButton = true
                closeTextButton.requestFocus()
            } else {
                focusOnCloseButton = false
            }
        }
    }

    /**
     * A hidden logo leaves a gap where it stood, so the title's start margin and start padding
     * drop to 0 while the other paddings stay.
     */
    fun applyBannerLogoAndTitle(bannerProperties: BannerUIProperties) {
        val shouldShowLogo = bannerProperties.logoProperty.isVisible
        if (!shouldShowLogo) {
            bannerLogo.visibility = View.GONE
            if (tvBannerTitle.visibility == View.VISIBLE) {
                val lp = tvBannerTitle.layoutParams
                var layoutParams = lp as? ViewGroup.MarginLayoutParams
                if (layoutParams != null) {
                    layoutParams.marginStart = 0
                    tvBannerTitle.layoutParams = layoutParams
                }
                val topPadding = tvBannerTitle.paddingTop
                val endPadding = tvBannerTitle.paddingEnd
                tvBannerTitle.setPaddingRelative(
                    0, topPadding, endPadding, tvBannerTitle.paddingBottom
                )
            }
            return
        }
        // When offline, only a logo drawable from otConfiguration is used, and the URL below is not
        // loaded. The same holds on mobile data without a proxy.
        if (!NetworkStatus.isOnline(activity)) {
            if (otConfiguration != null && otConfiguration?.getPcLogo() != null) {
                bannerLogo.setImageDrawable(otConfiguration?.getPcLogo())
            }
            return
        }
        if (NetworkStatus.isOnMobileData(activity) && !NetworkProxy.isProxyEnabled(activity!!)) {
            if (otConfiguration != null && otConfiguration?.getPcLogo() != null) {
                bannerLogo.setImageDrawable(otConfiguration!!.getPcLogo())
            }
            return
        }

        val urlString = bannerProperties.logoProperty.url
        var proxyDomainURLString: String? = null

        // A malformed URL is logged, proxyDomainURLString stays null, and loadImage still receives
        // the raw URL string and the R.drawable.ic_ot fallback.
        try {
            val bannerLogoUrl: URL = URL(urlString)
            val bannerLogo = OTProxyType.BannerLogo(bannerLogoUrl)
            proxyDomainURLString = OTCustomConfigurator.getProxyDomainURLString(bannerLogo)
        } catch (e: MalformedURLException) {
            SharedHelpers.logError("Error while fetching Banner Logo using proxy", e.message, "TV_BANNER")
        }

        ImageExtensions.loadImage(
            R.drawable.ic_ot,
            10000,
            bannerLogo,
            proxyDomainURLString,
            urlString,
            "Banner"
        )
    }

    /**
     * Each recognised view reacts only when NavigationHelper.getKeyCode resolves the event to
     * DPAD_LEFT. Only the vendor-list button consumes the event; for the others, false lets the
     * system go on handling the key, such as moving focus.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (view.id == R.id.btn_accept_TV) {
            if (NavigationHelper.getKeyCode(
                    keyCode,
                    event
                ) == KeyEvent.KEYCODE_DPAD_LEFT
            ) {
                // 11, 12, 13, 15 and 16 are passed to listener unchanged; the manage-preferences
                // button calls fetchPreferenceCenterData instead.
                listener?.handleButtonAction(11)
            }
        }
        if (view.id == R.id.btn_reject_TV) {
            if (NavigationHelper.getKeyCode(
                    keyCode,
                    event
                ) == KeyEvent.KEYCODE_DPAD_LEFT
            ) {
                listener?.handleButtonAction(12)
            }
        }
        if (view.id == R.id.btn_mp_TV) {
            if (NavigationHelper.getKeyCode(
                    keyCode,
                    event
                ) == KeyEvent.KEYCODE_DPAD_LEFT
            ) {
                listener?.fetchPreferenceCenterData(true)
            }
        }
        if (view.id == R.id.tv_close_banner) {
            if (NavigationHelper.getKeyCode(
                    keyCode,
                    event
                ) == KeyEvent.KEYCODE_DPAD_LEFT
            ) {
                listener?.handleButtonAction(13)
            }
        }
        if (view.id == R.id.tv_close_banner_text) {
            if (NavigationHelper.getKeyCode(
                    keyCode,
                    event
                ) == KeyEvent.KEYCODE_DPAD_LEFT
            ) {
                listener?.handleButtonAction(16)
            }
        }
        if (view.id == R.id.btn_VL_link_TV) {
            if (NavigationHelper.getKeyCode(
                    keyCode,
                    event
                ) == KeyEvent.KEYCODE_DPAD_LEFT
            ) {
                listener?.handleButtonAction(15)
                return true
            }
        }
        return false
    }

    /**
     * Each button records its number only when it gains focus, but its style is updated on both
     * gain and loss.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (view.id == R.id.btn_accept_TV) {
            if (hasFocus) lastFocusedButtonId = 1
            NavigationHelper.applyButtonFocusStyle(
                hasFocus,
                acceptButton,
                bannerProperties?.acceptAllButtonProperty
            )
        }
        if (view.id == R.id.btn_reject_TV) {
            if (hasFocus) lastFocusedButtonId = 2
            NavigationHelper.applyButtonFocusStyle(
                hasFocus,
                rejectButton,
                bannerProperties?.rejectAllButtonProperty
            )
        }
        if (view.id == R.id.btn_mp_TV) {
            if (hasFocus) lastFocusedButtonId = 3
            NavigationHelper.applyButtonFocusStyle(
                hasFocus,
                managePrefButton,
                bannerProperties?.showPreferencesButtonProperty
            )
        }
        if (view.id == R.id.btn_VL_link_TV) {
            if (hasFocus) lastFocusedButtonId = 4
            NavigationHelper.applyButtonFocusStyle(
                hasFocus,
                vendorListLinkButton,
                bannerProperties?.vendorListButtonProperty
            )
        }
        if (view.id == R.id.tv_close_banner_text) {
            // Does nothing when no close style exists. Text-only closes switch between the default
            // and banner background colours; other closes use the regular focused button style.
            val closeButtonProperties = bannerProperties?.closeButtonProperty
            val closeButtonStyle = closeButtonProperties?.closeButtonStyle
            if (closeButtonStyle != null) {
                if (closeButtonProperties?.closeButtonTextOnly == true) {
                    val defaultColor =
                        closeButtonProperties?.closeButtonStyle?.defaultBackgroundColor()
                    NavigationHelper.applyTextOnlyButtonFocusStyle(
                        hasFocus,
                        closeTextButton,
                        closeButtonStyle,
                        defaultColor,
                        bannerProperties?.backgroundColor
                    )
                } else {
                    NavigationHelper.applyButtonFocusStyle(
                        hasFocus,
                        closeTextButton,
                        closeButtonStyle
                    )
                }
                closeTextButton.setPadding(5, 5, 5, 5)
            }
        }
        if (view.id == R.id.tv_close_banner) {
            val closeButtonProperty = bannerProperties?.acceptAllButtonProperty
            if (closeButtonProperty != null) {
                applyCloseButtonProperty(hasFocus, closeButtonProperty)
            }
        }
    }

    /**
     * Stops pending spoken announcements when the banner pauses; any exception is logged and not
     * rethrown.
     */
    override fun onPause() {
        super.onPause()

        try {
            activity?.let { context ->
                if (accessibilityHelper != null) {
                    AccessibilityUtilsKt.interruptAnnouncements(context)
                }
            }
        } catch (e: Exception) {
            SharedHelpers.logError("Error stopping accessibility reading: ", e.message, "OTBannerTVFragment")
        }
    }

    /**
     * If called before initViews, reading the lateinit progressBar throws; the catch logs it and
     * the call has no other effect.
     */
    fun hideProgressBar() {
        try {
            progressBar.visibility = View.GONE
        } catch (e: Exception) {
            SharedHelpers.logError("Error hiding progress bar: ", e.message, "OTBannerTVFragment")
        }
    }

    /**
     * Gaining focus applies the focused icon style only when both focused colours are set;
     * otherwise the current look stays. Losing focus always restores the unfocused style.
     */
    fun applyCloseButtonProperty(
        hasFocus: Boolean,
        closeButtonProperty: ButtonStyleProperty,
    ) {

        val titleTextColor = bannerProperties?.descriptionProperty?.textColor

        if (hasFocus) {
            if (!OTStringUtils.isNullOrEmpty(closeButtonProperty.focusedBackgroundColor) &&
                !OTStringUtils.isNullOrEmpty(closeButtonProperty.focusedTextColor)
            ) {
                NavigationHelper.applyCloseIconStyle(
                    true,
                    closeButtonProperty,
                    bannerClose,
                    titleTextColor
                )
            }
        } else {
            NavigationHelper.applyCloseIconStyle(
                false,
                closeButtonProperty,
                bannerClose,
                titleTextColor
            )
            // The icon label is coloured with the description text colour when one is set.
            if (!titleTextColor.isNullOrEmpty()) {
                closeIconText.setTextColor(Color.parseColor(titleTextColor))
            }
        }
    }

    /**
     * The QR code shows only when showQrCode is valid, the policy link has a description and
     * MobileDataHelper allows "OT_BANNER". Any exception is logged and the rest of the setup
     * skipped.
     */
    fun applyQrCodeConfig(bannerProperties: BannerUIProperties) {
        try {
            val linkProperty = bannerProperties.policyLinkProperty
            val text = linkProperty.description
            val shouldShow = ValueChecker.isValid(linkProperty.showQrCode) &&
                    !OTStringUtils.isNullOrEmpty(text) &&
                    MobileDataHelper.isAllowed(getActivity(), "OT_BANNER")

            qrCodeLayout.visibility = if (shouldShow) View.VISIBLE else View.GONE

            if (shouldShow) {
                // A screen reader needs the QR layout to be focusable and important for
                // accessibility in order to reach and announce it.
                activity?.let { context ->
                    if (accessibilityHelper != null &&
                        AccessibilityUtilsKt.getAccessibilityManager(context) != null
                    ) {
                        qrCodeLayout.isFocusable = true
                        qrCodeLayout.isFocusableInTouchMode = true
                        qrCodeLayout.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                }
                // The right-hand layout holds the QR code, so it becomes visible even when the
                // buttons are at the bottom.
                linearLayoutButtonRight.visibility = View.VISIBLE
                val ctx = getActivity()
                if (ctx != null) {
                    val btnTitle = bannerProperties.qrCodeTitle
                    val linkColor = bannerProperties.qrCodeProperty.getTextColor()
                    OTQRCodeUtils.generateQrCode(
                        text,
                        ctx,
                        btnTitle,
                        linkColor,
                        qrCode
                    )
                }
                linkProperty.linkTextProperty.getText()?.let {
                    if (!OTStringUtils.isNullOrEmpty(it)) qrCodeText.text = it
                }

                bannerProperties.qrCodeProperty.getTextColor()?.let {
                    if (!OTStringUtils.isNullOrEmpty(it)) qrCodeText.setTextColor(Color.parseColor(it))
                }

                // Every "<X>" in the label, matched ignoring case, becomes the QR caption. "Scan
                // <x> link" with the caption "Privacy" gives "Scan Privacy link".
                qrCodeText.text?.toString()?.let { qrText ->
                    qrCodeLayout.contentDescription =
                        bannerProperties.qrCodeAriaLabel.replace("<X>", qrText, ignoreCase = true)
                }
            }
        } catch (ex: Exception) {
            OTLogger.logError("TV_BANNER", "setQRCodeIfConfigured() : $ex")
        }
    }

    fun isQrCodeVisible(): Boolean = qrCodeLayout.visibility == View.VISIBLE

    /**
     * Either close control counts; the frame around them is not checked.
     */
    fun isCloseButtonVisible() =
        closeTextButton.visibility == View.VISIBLE || bannerClose.visibility == View.VISIBLE

    /**
     * A null p gives null.equals(expected, true), which is false, so missing properties choose the
     * side layout.
     */
    private fun position(expected: String, p: BannerUIProperties?) = p?.position.equals(expected, true)

    /**
     * Adds the measured heights of the seven text views, scales them by the font scale and
     * compares the result with the scroll view's height. With heights summing to 600 px, fontScale
     * 1.3 and a 700 px scroll view, 780 > 700 makes isContentFittable and isContentFitting true.
     * The rest of the method rewires the next-focus ids according to that result, links in the
     * description and screen-reader state.
     */
    fun updateFocusOrder() {
        var isContentFittable: Boolean
        val densityScaleFactor = resources.configuration.fontScale
        val contentHeights: List<Int> = listOf(
            tvBannerDesc.measuredHeight,
            tvBannerTitle.measuredHeight,
            iabDesc.measuredHeight,
            iabTitle.measuredHeight,
            bannerDescriptionTextAfterDesc.measuredHeight,
            bannerDescriptionTextAfterDPD.measuredHeight,
            bannerDescriptionTextAfterTitle.measuredHeight
        )
        val totalContentHeight = contentHeights.sumOf { it.toDouble() }
        val scaledContentHeight = totalContentHeight * densityScaleFactor
        val scrollViewHeight = nestedScrollView.height

        isContentFittable = scaledContentHeight > scrollViewHeight
        isContentFitting = isContentFittable
        activity?.let { context ->
            val isHyperlinkPresent =
                bannerProperties?.let {
                    it.descriptionProperty?.let { description ->
                        description.text?.contains("href")
                    }
                } == true
            val isScreenReaderEnabled =
                accessibilityHelper != null && AccessibilityUtilsKt.getAccessibilityManager(context) != null

            // True when the scaled text overflows the scroll view, the description has a link or a
            // screen reader is on. In each case focus needs a way out of the buttons into the
            // detail pane.
            val shouldShowOutsideFocus =
                isContentFittable || isHyperlinkPresent || isScreenReaderEnabled
            // Without a screen reader, left from the close controls goes to the out-of-button view
            // when the content overflows or has a link, and otherwise stays on the control.
            if (accessibilityHelper!!.let { AccessibilityUtilsKt.getAccessibilityManager(context) } == null && (isContentFittable || isHyperlinkPresent)) {
                FocusHelper.setNextFocusLeft(
                    closeTextButton,
                    R.id.banner_accessibility_out_of_button
                )
                FocusHelper.setNextFocusLeft(
                    bannerClose,
                    R.id.banner_accessibility_out_of_button
                )
            }
            if (accessibilityHelper!!.let { AccessibilityUtilsKt.getAccessibilityManager(context) } == null && !isContentFittable && !isHyperlinkPresent) {
                FocusHelper.setNextFocusLeft(
                    closeTextButton,
                    closeTextButton.id
                )
                FocusHelper.setNextFocusLeft(
                    bannerClose,
                    bannerClose.id
                )
            }
            // With a screen reader, left from the close controls leads to the title and up stays
            // put.
            if (isScreenReaderEnabled) {
                FocusHelper.setNextFocusLeft(
                    closeTextButton,
                    R.id.banner_title_tv
                )
                FocusHelper.setNextFocusLeft(
                    bannerClose,
                    R.id.banner_title_tv
                )
                closeTextButton.nextFocusUpId = closeTextButton.id
                bannerClose.nextFocusUpId = bannerClose.id
            }
            // With a screen reader and a visible QR code, right stays on the QR layout, and left
            // leads out when the pane needs reaching.
            if (isScreenReaderEnabled && isQrCodeVisible()) {
                if (shouldShowOutsideFocus)
                    FocusHelper.setNextFocusLeft(
                        qrCodeLayout,
                        R.id.banner_accessibility_out_of_button
                    )
                FocusHelper.setNextFocusRight(qrCodeLayout, qrCodeLayout.id)
            }

            if (isScreenReaderEnabled && shouldShowOutsideFocus) {
                tvBannerTitle.nextFocusForwardId =
                    R.id.banner_accessibility_out_of_button
                tvBannerTitle.nextFocusDownId = R.id.banner_accessibility_out_of_button
            }
            // For bottom buttons, each visible button sends up to the out-of-button view and keeps
            // down and forward on itself. The first visible button keeps left on itself, and the
            // last visible one keeps right on itself.
            if (isBottomButtonLayout) {
                var first = true
                TvButtonLayout.buttons
                    .map { it.view }
                    .forEach { button ->
                        val isCloseButtonVisible =
                            (closeTextButton.visibility == View.VISIBLE || bannerClose.visibility == View.VISIBLE)
                        if (button.visibility == View.VISIBLE) {
                            button.nextFocusUpId =
                                R.id.banner_accessibility_out_of_button
                            button.nextFocusDownId = button.id
                            button.nextFocusForwardId = button.id
                            if (first) {
                                FocusHelper.setNextFocusLeft(
                                    button,
                                    button.id
                                )
                                first = false
                            }
                        }
                    }
                TvButtonLayout.buttons
                    .map { it.view }
                    .asReversed()
                    .firstOrNull { it.visibility == View.VISIBLE }
                    ?.let { button -> FocusHelper.setNextFocusRight(button, button.id) }

                // The close controls' down and forward targets depend on the case. With pane
                // access needed and no QR code, they go to the out-of-button view. Without a
                // screen reader, down goes there or to the down redirector, and forward goes to
                // the redirector. With a screen reader and no QR code, all go to the redirector.
                if (shouldShowOutsideFocus && !isQrCodeVisible()) {
                    closeIconText.nextFocusDownId =
                        R.id.banner_accessibility_out_of_button
                    closeTextButton.nextFocusDownId =
                        R.id.banner_accessibility_out_of_button
                    bannerClose.nextFocusDownId = R.id.banner_accessibility_out_of_button
                    closeTextButton.nextFocusForwardId =
                        R.id.banner_accessibility_out_of_button
                    bannerClose.nextFocusForwardId =
                        R.id.banner_accessibility_out_of_button
                    closeIconText.nextFocusForwardId =
                        R.id.banner_accessibility_out_of_button
                } else if (accessibilityHelper!!.let { AccessibilityUtilsKt.getAccessibilityManager(context) } == null) {
                    val nextFocusId =
                        if (shouldShowOutsideFocus) R.id.banner_accessibility_out_of_button else R.id.banner_detail_down_focus_redirector
                    closeTextButton.nextFocusDownId = nextFocusId
                    bannerClose.nextFocusDownId = nextFocusId
                    closeTextButton.nextFocusForwardId =
                        R.id.banner_detail_down_focus_redirector
                    bannerClose.nextFocusForwardId =
                        R.id.banner_detail_down_focus_redirector
                } else if (isScreenReaderEnabled && !isQrCodeVisible()) {
                    val nextFocusId = R.id.banner_detail_down_focus_redirector
                    closeIconText.nextFocusDownId = nextFocusId
                    closeTextButton.nextFocusDownId = nextFocusId
                    bannerClose.nextFocusDownId = nextFocusId
                    closeTextButton.nextFocusForwardId = nextFocusId
                    bannerClose.nextFocusForwardId = nextFocusId
                    closeIconText.nextFocusForwardId = nextFocusId
                }
                if (isScreenReaderEnabled && isQrCodeVisible()) {
                    qrCodeLayout.nextFocusDownId =
                        R.id.banner_detail_down_focus_redirector
                }
            } else {
                // For side buttons, left leads to the out-of-button view when the pane must be
                // reachable and otherwise stays, while right always stays. Only a visible button
                // at index 0 gets up pointed at a visible close control, preferring the text
                // close.
                val buttons = TvButtonLayout.buttons.map { it.view }
                var previousView: View? = buttons.firstOrNull()
                buttons.forEachIndexed { index, button ->
                    val isFirst = index == 0
                    val buttonVisible = button.visibility == View.VISIBLE
                    if (buttonVisible) {
                        if (shouldShowOutsideFocus) {
                            FocusHelper.setNextFocusLeft(
                                button,
                                R.id.banner_accessibility_out_of_button
                            )
                        } else {
                            FocusHelper.setNextFocusLeft(button, button.id)
                        }
                        FocusHelper.setNextFocusRight(button, button.id)
                        if (isFirst && isCloseButtonVisible()) {
                            val nextFocusUpId =
                                if (closeTextButton.visibility == View.VISIBLE) {
                                    closeTextButton.id
                                } else {
                                    bannerClose.id
                                }
                            button.nextFocusUpId = nextFocusUpId
                        }
                        previousView = button
                    }
                }

                // After the loop, previousView holds the last visible button. With a screen reader
                // and a QR code, down moves to the QR code, which then holds down on itself;
                // otherwise down and forward stay on the button.
                previousView?.let { lastVisibleButton ->
                    if (isQrCodeVisible()) {
                        val accessibilityManager =
                            accessibilityHelper!!.let { AccessibilityUtilsKt.getAccessibilityManager(context) }
                        if (accessibilityManager != null) {
                            lastVisibleButton.nextFocusDownId = qrCodeLayout.id
                            qrCodeLayout.nextFocusDownId = qrCodeLayout.id
                        } else {
                            lastVisibleButton.nextFocusForwardId = lastVisibleButton.id
                            lastVisibleButton.nextFocusDownId = lastVisibleButton.id
                        }
                    } else {
                        lastVisibleButton.nextFocusForwardId = lastVisibleButton.id
                        lastVisibleButton.nextFocusDownId = lastVisibleButton.id
                    }
                }
            }
        }

        val closeButtonProperties = bannerProperties?.closeButtonDetails()
        // iconVisibility() == 0 means View.VISIBLE. Failing that, a visible text style or a
        // visibleFlag that parses as "true" counts; parseBoolean(null) is false.
        focusOnCloseButton =
            if (closeButtonProperties != null && closeButtonProperties.iconVisibility() == 0) true else (closeButtonProperties?.textButtonStyle()?.visibility() == View.VISIBLE) || java.lang.Boolean.parseBoolean(
                closeButtonProperties?.textButtonStyle()?.visibleFlag()
            )

        val qrCodeTextProperty = bannerProperties?.qrCodeProperty
        val shouldShowQrCodeOutsideFocus =
            qrCodeTextProperty?.getText()?.contains("href") == true
        val isAccessibilityEnabled =
            activity != null && accessibilityHelper != null && AccessibilityUtilsKt.getAccessibilityManager(
                activity as Context
            ) != null

        // The scroll view becomes unfocusable only when no close control takes focus,
        // isContentFitting is false and the QR text has no "href". It becomes focusable, together
        // with the detail views, when isContentFitting is true, the QR text has a link or a screen
        // reader is on; with none of these, its focusability is left unchanged.
        if (!focusOnCloseButton && !isContentFitting && !shouldShowQrCodeOutsideFocus) {
            OTLogger.logMessage(
                "OTTVBanner",
                "Banner content is not scrollable, setting focus to button layout $focusOnCloseButton"
            )
            nestedScrollView.isFocusable = false
            nestedScrollView.isFocusableInTouchMode = false
        } else if (isContentFitting || shouldShowQrCodeOutsideFocus || isAccessibilityEnabled) {
            nestedScrollView.isFocusable = true
            nestedScrollView.isFocusableInTouchMode = true
            setFocusableViews(focusableViews)
        }
    }

    /**
     * Walks from the bottom. A RecyclerView ends the walk unchanged, and a view whose parent is
     * hidden is skipped so the walk moves on to the next one up.
     */
    fun lockFocusToLastVisibleItem() {
        for (i in focusableViews.indices.reversed()) {
            val view = focusableViews[i]!!
            if (view.visibility == View.VISIBLE) {
                val i2 = i + 1
                OTLogger.logMessage(
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragment" + "Locking the Focus to the last visible item " + i2
                )
                OTLogger.logMessage(
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragment" + "Locking the Focus to the last visible item " + view.javaClass.name
                )
                when (view) {
                    is RecyclerView -> return
                    else -> {
                        if (lockFocusToView(view)) {
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * nestedScrollView at index 0 is not a TextView, so the first visible text inside the pane is
     * chosen, provided its parent is visible.
     */
    fun lockFocusToFirstVisibleItem() {
        for (i in focusableViews.indices) {
            val view = focusableViews[i]!!
            if (view.visibility == View.VISIBLE) {
                OTLogger.logMessage(
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragment" + "Checking the first visible item $i"
                )
                OTLogger.logMessage(
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragment" + "Checking the first visible item " + view.javaClass.name
                )
                when (view) {
                    is TextView -> {
                        val textView = view
                        if (setFirstVisibleTextItem(textView)) {
                            return
                        }
                    }

                }
            }
        }
    }

    fun setFirstVisibleTextItem(textView: TextView): Boolean {
        val parent = textView.parent
        // A visible view inside a hidden parent is not on screen, so it is rejected and the walk
        // moves on.
        if (parent is ViewGroup && parent.visibility != View.VISIBLE) {
            return false
        }
        OTLogger.logMessage(
            "pcTvDownFocusLockedView",
            "OTBannerTVFragment" + "First visible view , view : " + textView.javaClass.name
        )
        firstFocusedDetailViewItem = textView
        return true
    }

    fun lockFocusToView(view: View): Boolean {
        val parent = view.parent
        if (parent is ViewGroup && parent.visibility != View.VISIBLE) {
            return false
        }
        OTLogger.logMessage(
            "pcTvDownFocusLockedView",
            "OTBannerTVFragment" + "Locked the Focus to the last visible item confirmed , view : " + view.javaClass.name
        )
        // With bottom buttons, down and forward go to the redirector, which sends focus back to
        // the last button. With side buttons they stay on the view, so focus cannot drop below the
        // pane.
        if (isBottomButtonLayout) {
            val focusRedirectorId = R.id.banner_detail_down_focus_redirector
            view.nextFocusDownId = focusRedirectorId
            view.nextFocusForwardId = focusRedirectorId
        } else {
            val viewId = view.id
            view.nextFocusDownId = viewId
            view.nextFocusForwardId = viewId
        }
        return true
    }

    /**
     * Makes every detail view focusable and replaces any existing focus listener with one that
     * records the focused TextView as the pane's re-entry point.
     */
    fun setFocusableViews(views: ArrayList<View?>) {
        for (i in views.indices.reversed()) {
            val view = views[i]
            if (view != null) {
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                view.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
                    if (hasFocus && focusedView is TextView) firstFocusedDetailViewItem = focusedView
                }
            }
        }
    }

    /**
     * This mapping differs from lastFocusedButtonId: 1 means manage preferences and also sets the
     * one-shot scroll flag, 2 means vendor list, and any other value focuses nothing.
     */
    fun requestFocusOnSavedButton() {
        when (focusedButtonType) {
            1 -> {
                shouldFocusScrollView = true
                managePrefButton.requestFocus()
            }

            2 -> vendorListLinkButton.requestFocus()
        }
    }

    /**
     * Uses the 1 to 4 numbering recorded in onFocusChange, with 0 meaning the first visible
     * button; other values, or 0 without close properties, focus nothing.
     */
    fun requestFocusByButtonType(focusedButtonType: Int) {
        val closeButtonProperty = bannerProperties?.closeButtonProperty
        when (focusedButtonType) {
            0 -> closeButtonProperty?.let { closeButtonProperty1 ->
                focusFirstVisibleButton(
                    closeButtonProperty1
                )
            }

            1 -> acceptButton.requestFocus()
            2 -> rejectButton.requestFocus()
            3 -> managePrefButton.requestFocus()
            4 -> vendorListLinkButton.requestFocus()
        }
    }
}
