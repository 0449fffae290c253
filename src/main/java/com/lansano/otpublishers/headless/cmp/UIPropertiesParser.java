/*
 * Builds display-ready UI property objects from consent-screen JSON, picking light or dark colour
 * values by the stored uiMode. getBannerProperties first picks one SharedPreferences file from the
 * multi-profile flags, then reads the stored banner JSON from it. getPCProperties and
 * getSdkListProperties instead parse JSONObjects passed in by the caller. The PC and SDK methods
 * share the static helpers parseSearchBarProperties and the three createTextProperty overloads.
 * The only instance state is the final context and uiMode, so the public methods can be called in
 * any order, and each turns a JSONException into an unchecked throw through sneakyThrow.
 */
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.ads.SharedHelpers;
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper;
import com.lansano.otpublishers.headless.Internal.JsonHelper;
import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.BackButtonProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonStyleProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.ColorHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.FilterUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.LinkProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.LinkTypeParser;
import com.lansano.otpublishers.headless.UI.UIProperty.LogoProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.SearchBarProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.VendorListProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless apart from its two final fields, so one instance can be reused for banner,
 * preference-center and SDK-list parsing in the same UI mode.
 */
public final class UIPropertiesParser {

    /**
     * Used only by getBannerProperties to open preference files and by the ButtonPropertyParser
     * instances created in the parse methods.
     */
    public final Context context;
    /**
     * Compared against 11 to pick the "...Dark" variant of a colour, and passed unchanged to every
     * helper that resolves colours, so all three screens resolve colours the same way.
     */
    public final int uiMode;

    /**
     * Stores both arguments as given, with no validation; a null context would only fail later,
     * when getBannerProperties or a ButtonPropertyParser uses it.
     */
    public UIPropertiesParser(int uiMode, @NotNull Context context) {
        this.context = context;
        this.uiMode = uiMode;
    }

    /**
     * <p>Read banner properties from bannerData.
     * <p>All styles are parsed with their values.
     * <p>Values are decided based on isMultiProfileEnabled flag.
     * <p>Some properties only get filled in same condition.
     * <p>If no banner data is stored null is returned.
     *
     * @param isMultiProfileEnabled True if MultiProfile is enabled.
     * @return The parsed {@link BannerUIProperties} data object else null.
     */
    @Nullable
    public final BannerUIProperties getBannerProperties(boolean isMultiProfileEnabled) {
        // Every getJSONObject and getString below throws JSONException when a key is missing or
        // has the wrong type, and the catch at the end rethrows it unchecked instead of returning
        // partial data.
        try {
            BannerUIProperties propertyData = new BannerUIProperties();
            Context context = this.context;
            // Scratch string reused for several unrelated values (text colour, vendor-list text,
            // focus colours, border colours), so each use assigns it before reading it.
            String filledValue = "";
            // Local flag that only chooses which preference file holds the banner JSON; the
            // isMultiProfileEnabled parameter, not this flag, decides which parsing branches run
            // further down.
            boolean multiProfileEnabled = false;

            // Get Default or OTT preferences
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference"
                                    + ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE);
            SharedPreferences activeProfilePrefs = null;

            SharedPreferences mpPrefs = null;
            // Read once here for the first test, but the later branches read CmpPrefs.cmpEnabled
            // again rather than this copy.
            boolean cmpEnabled = CmpPrefs.cmpEnabled;
            // CMP Default or OTT Default based on SDK type.
            if (cmpEnabled && PreferenceHelper.getBoolean(Boolean.FALSE,
                    new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE")
            ) {
                // The active profile id is always read from the CMP default-user file, even on
                // paths where the multi-profile flag came from another file; a missing id becomes
                // the empty string.
                String activeProfileId =
                        sharedPreferences.getString("OT_ACTIVE_PROFILE_ID",
                                "");
                // Logs the active profile id and returns the preferences of that profile
                mpPrefs = SharedHelpers.logAndOpenProfilePreferences("activeprofileId = ", activeProfileId, "OTCMP", 3,
                        context, sharedPreferences, activeProfileId);
                multiProfileEnabled = true;
            } else if (PreferenceHelper.getBoolean(Boolean.FALSE,
                    (CmpPrefs.cmpEnabled
                            ? new ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0)
                            : new ProfilePreferences(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE")
            ) {
                String activeProfileId =
                        sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                // Profile-specific preferences for the non-CMP multi-profile case; the CMP case
                // instead gets its file from the logging helper above.
                activeProfilePrefs = new ActiveProfilePreferences(
                        context, sharedPreferences, activeProfileId
                );
                multiProfileEnabled = true;
            }

            // Picks the file with the banner JSON: the CMP multi-profile file when both flags are
            // set, the active-profile file for any other multi-profile case, and otherwise the CMP
            // default-user file opened at the top.
            SharedPreferences prefs = (
                    CmpPrefs.cmpEnabled && multiProfileEnabled
            )
                    ? mpPrefs : multiProfileEnabled
                    ? activeProfilePrefs : sharedPreferences;

            // A null default lets an absent entry be told apart from stored text.
            String bannerData = prefs.getString("OT_CMP_BANNER_DATA", null);

            // Only here does the method return null: nothing stored, or a string of at most one
            // character. For example "{" returns null, while "{}" has length 2, parses, and yields
            // a default BannerUIProperties with no fields filled.
            if (bannerData == null
                    || bannerData.length() <= 1
            ) {
                return null;
            }

            JSONObject obj = new JSONObject(bannerData);
            // optJSONObject returns null for a missing or non-object value, so a banner JSON
            // without bannerUIData still returns a default property object instead of throwing.
            JSONObject bannerUIObject = obj.optJSONObject("bannerUIData");

            // Buttons are parsed before "general" on purpose, because the focus and border colours
            // set later must land on the button objects created here; parsing them afterwards
            // would replace those objects and drop the colours.
            if (bannerUIObject != null) {
                if (bannerUIObject.has("buttons")) {
                    JSONObject buttonsObject = bannerUIObject.getJSONObject("buttons");
                    if (buttonsObject.has("acceptAll")) {
                        // parseButtonProperty returns a new object that replaces the existing one;
                        // when the key is absent, only single-profile mode hides the existing
                        // property, and multi-profile leaves it untouched.
                        propertyData.acceptAllButtonProperty = UIPropertyHelper.parseButtonProperty(
                                buttonsObject.getJSONObject("acceptAll"), uiMode
                        );
                    } else if (!isMultiProfileEnabled) {
                        propertyData.acceptAllButtonProperty.setVisibility(View.GONE);
                    }

                    if (buttonsObject.has("rejectAll")) {
                        propertyData.rejectAllButtonProperty = UIPropertyHelper.parseButtonProperty(
                                buttonsObject.getJSONObject("rejectAll"), uiMode
                        );
                    } else if (!isMultiProfileEnabled) {
                        propertyData.rejectAllButtonProperty.setVisibility(View.GONE);
                    }

                    if (buttonsObject.has("showPreferences")) {
                        // In the getJSONObject calls on the buttons object, a key that is present
                        // but not an object throws JSONException, which ends the whole parse.
                        JSONObject value = buttonsObject.getJSONObject("showPreferences");
                        ButtonStyleProperty buttonStyleProperty =
                                UIPropertyHelper.parseButtonProperty(value, uiMode);
                        // getBoolean accepts a JSON boolean or the strings "true"/"false" and
                        // stores it as the text "true" or "false", the same string form the
                        // close-button logic later checks with Boolean.parseBoolean.
                        if (value.has("showAsLink")) {
                            buttonStyleProperty.showAsLink = String.valueOf(value.getBoolean("showAsLink"));
                        }

                        // optString yields "" for a missing key. In mode 11, textColorDark "#111"
                        // gives "#111", and an empty dark value gives "" even when textColor is
                        // set. In other modes textColor is used as is, and "" stays "".
                        filledValue = value.optString("textColor");
                        String filledValueDark = value.optString("textColorDark");
                        String filledValueForMode = filledValue;
                        // UI mode 11 takes the dark color
                        if (uiMode == 11) {
                            filledValueForMode = !OTStringUtils.isNullOrEmpty(filledValueDark)
                                    ? filledValueDark : "";
                        } else if (OTStringUtils.isNullOrEmpty(filledValue)) {
                            filledValueForMode = "";
                        }
                        // The resolved colour only becomes the border of the show-preferences
                        // button in multi-profile mode; single-profile borders are set later from
                        // text colours in the "general" block.
                        if (isMultiProfileEnabled) {
                            buttonStyleProperty.borderColor = filledValueForMode;
                        }
                        propertyData.showPreferencesButtonProperty = buttonStyleProperty;

                        // Is vendors list enabled
                        if (buttonsObject.has("vendorList")) {
                            propertyData.vendorListButtonProperty = UIPropertyHelper.parseButtonProperty(value, uiMode);
                        } else {
                            // Hide vendors list
                            propertyData.vendorListButtonProperty.visibility = View.GONE;
                        }
                    } else if (!isMultiProfileEnabled) {
                        // Show preferences
                        propertyData.showPreferencesButtonProperty.setVisibility(View.GONE);
                    }

                    // Overwrites text, text colour, button colour and position on whichever
                    // vendor-list button object is current; optInt gives position 0 when the key
                    // is missing.
                    if (buttonsObject.has("vendorList")) {
                        JSONObject value = buttonsObject.getJSONObject("vendorList");
                        ButtonStyleProperty buttonStyleProperty =
                                propertyData.vendorListButtonProperty;
                        buttonStyleProperty.text = value.optString("text");
                        buttonStyleProperty.textColor = value.optString("textColor");
                        buttonStyleProperty.buttonColor = value.optString("color");
                        buttonStyleProperty.position = value.optInt("position");
                    }

                    // Multi-profile builds the close button here from LinkTypeParser, while
                    // single-profile delegates the whole buttons object to ButtonPropertyParser in
                    // the else branch.
                    if (isMultiProfileEnabled) {
                        if (buttonsObject.has("closeButton")) {
                            BackButtonProperties backButtonProperties;
                            JSONObject value = buttonsObject.getJSONObject("closeButton");

                            CloseButtonProperties buttonProperty =
                                    LinkTypeParser.parseCloseButton(value, uiMode);

                            // Whenever a closeButton object exists in multi-profile mode it is
                            // marked shown, whatever the JSON says.
                            buttonProperty.closeButtonShow = "true";

                            // Color
                            String backButtonColor = value.optString("imgcolor");
                            String backButtonColorDark = value.optString("imgcolorDark");
                            // Same light/dark rule as the show-preferences text colour, applied to
                            // the image colour keys imgcolor and imgcolorDark; the result is
                            // shared by the close button and its back-button sub-property.
                            if (uiMode == 11) {
                                backButtonColor = !OTStringUtils.isNullOrEmpty(backButtonColorDark)
                                        ? backButtonColorDark : "";
                            } else if (OTStringUtils.isNullOrEmpty(backButtonColor)) {
                                backButtonColor = "";
                            }
                            buttonProperty.closeButtonColor = backButtonColor;

                            // text.
                            String text = value.optString("text");
                            buttonProperty.textButtonProperty.text = text;
                            backButtonProperties = buttonProperty.backButtonProperty;
                            backButtonProperties.color = backButtonColor;

                            // Voice over text for close button
                            backButtonProperties.voiceOverText = value.optString("closeBtnVoiceOverText");

                            // showAsLink comes from parseCloseButton. If it parses as true, the
                            // text button is hidden and the close icon becomes GONE; any other
                            // value, including null, shows the text button and leaves the icon as
                            // parsed.
                            if (Boolean.parseBoolean(buttonProperty.textButtonProperty.showAsLink)) {
                                buttonProperty.textButtonProperty.show = "false";
                                buttonProperty.closeIconVisibility = View.GONE;
                            } else {
                                buttonProperty.textButtonProperty.show = "true";
                            }

                            propertyData.closeButtonProperty = buttonProperty;
                        }
                    } else {
                        // A fresh ButtonPropertyParser per call; it reads the closeButton entry
                        // itself from the buttons object passed in.
                        ButtonPropertyParser buttonPropertyParser =
                                new ButtonPropertyParser(uiMode, context);
                        propertyData.closeButtonProperty = buttonPropertyParser.parseCloseButton(buttonsObject);

                        // Vendors list
                        if (!buttonsObject.has("vendorList")) {
                            propertyData.vendorListButtonProperty.visibility = View.GONE;
                        }
                    }

                    if (buttonsObject.has("vendorList")) {
                        JSONObject value = buttonsObject.getJSONObject("vendorList");
                        LinkProperties linkProperties =
                                LinkTypeParser.parseLinkType(value, uiMode, true);

                        // Non-IAB text wins when it is non-empty. For example textNonIAB "" and
                        // text "Vendors" give "Vendors", and textNonIAB "Partners" gives
                        // "Partners" whatever text holds.
                        filledValue = value.optString("textNonIAB", "");
                        String textIab = value.optString("text", "");

                        filledValue =
                                OTStringUtils.isNullOrEmpty(
                                        filledValue)
                                        ? textIab : filledValue;
                        linkProperties.textProperty.text = filledValue;

                        // Forces the link visible only when some text was found; an empty result
                        // leaves show as parseLinkType set it.
                        if (!OTStringUtils.isNullOrEmpty(filledValue)) {
                            linkProperties.show = "true";
                        }

                        propertyData.vendorListLinkProperty = linkProperties;
                    }
                }

                JSONObject general = bannerUIObject.optJSONObject("general");
                if (general != null) {
                    // Starts empty so that a missing or empty colour for the current mode stores
                    // "" rather than the other mode's colour; mode 11 never falls back to the
                    // light backgroundColor.
                    String backgroundColor = "";
                    filledValue = general.optString("backgroundColor");
                    String backgroundColorDark = general.optString("backgroundColorDark");
                    if (uiMode == 11) {
                        if (!OTStringUtils.isNullOrEmpty(backgroundColorDark)) {
                            backgroundColor = backgroundColorDark;
                        }
                    } else if (!OTStringUtils.isNullOrEmpty(filledValue)) {
                        backgroundColor = filledValue;
                    }

                    propertyData.backgroundColor = backgroundColor;

                    // Height for PC
                    if (general.has("layoutHeight")) {
                        // optString after the has check still turns a non-string value, such as a
                        // number, into its text form instead of throwing.
                        propertyData.layoutHeight = general.optString("layoutHeight");
                    }

                    // Banner link screen reader aria label
                    if (general.has("bannerLinkScreenReaderAriaLabel")) {
                        // Unlike the optString call above, getString throws JSONException if the
                        // value is JSON null, ending the whole parse.
                        propertyData.bannerLinkScreenReaderAriaLabel = general.getString(
                                "bannerLinkScreenReaderAriaLabel"
                        );
                    }

                    // Open new view aria label
                    if (general.has("openNewViewAriaLabel")) {
                        propertyData.openNewViewAriaLabel = general.getString(
                                "openNewViewAriaLabel"
                        );
                    }

                    // Banner landing page description
                    if (general.has("bannerLandingDescription")) {
                        propertyData.bannerLandingDescription = general.getString(
                                "bannerLandingDescription"
                        );
                    }

                    // Banner link role description
                    if (general.has("linkRoleLabel")) {
                        propertyData.linkRoleLabel = general.getString(
                                "linkRoleLabel"
                        );
                    }

                    // Layout, focus colours, borders and description placement are applied only in
                    // single-profile mode; a multi-profile banner keeps whatever values its button
                    // objects already hold.
                    if (!isMultiProfileEnabled) {
                        // Border
                        boolean buttonBorder = general.optBoolean("buttonBorderShow");

                        if (general.has("layout")) {
                            propertyData.layout = general.optString("layout");
                        }

                        // Button focus color
                        if (general.has("buttonFocusColor")) {
                            // Applied to all five button targets, including the close button's
                            // text sub-property, which in this branch came from
                            // ButtonPropertyParser.
                            filledValue = general.optString("buttonFocusColor");
                            propertyData.acceptAllButtonProperty.focusColor = filledValue;
                            propertyData.rejectAllButtonProperty.focusColor = filledValue;
                            propertyData.showPreferencesButtonProperty.focusColor = filledValue;
                            propertyData.vendorListButtonProperty.focusColor = filledValue;
                            propertyData.closeButtonProperty.textButtonProperty.focusColor = filledValue;
                        }

                        // Button focus text color
                        if (general.has("buttonFocusTextColor")) {
                            // Focus text colour goes to the same five targets; with
                            // buttonBorderShow it also becomes their focus border colour just
                            // below.
                            filledValue = general.optString("buttonFocusTextColor");
                            propertyData.acceptAllButtonProperty.focusTextColor = filledValue;
                            propertyData.rejectAllButtonProperty.focusTextColor = filledValue;
                            propertyData.showPreferencesButtonProperty.focusTextColor = filledValue;
                            propertyData.closeButtonProperty.textButtonProperty.focusTextColor = filledValue;
                            propertyData.vendorListButtonProperty.focusTextColor = filledValue;

                            // With borders enabled, each button's border takes its own text
                            // colour. For example, an accept-all text colour "#222" gives an
                            // accept-all border of "#222", while a null text colour leaves the
                            // existing border alone.
                            if (buttonBorder) {
                                propertyData.acceptAllButtonProperty.focusBorderColor = filledValue;
                                propertyData.rejectAllButtonProperty.focusBorderColor = filledValue;
                                propertyData.showPreferencesButtonProperty.focusBorderColor = filledValue;
                                propertyData.closeButtonProperty.textButtonProperty.focusBorderColor = filledValue;
                                propertyData.vendorListButtonProperty.focusBorderColor = filledValue;

                                filledValue = propertyData.acceptAllButtonProperty.getTextColor();
                                if (filledValue != null) {
                                    propertyData.acceptAllButtonProperty.borderColor = filledValue;
                                }
                                filledValue = propertyData.rejectAllButtonProperty.getTextColor();
                                if (filledValue != null) {
                                    propertyData.rejectAllButtonProperty.borderColor = filledValue;
                                }
                                filledValue = propertyData.showPreferencesButtonProperty.getTextColor();
                                if (filledValue != null) {
                                    propertyData.showPreferencesButtonProperty.borderColor = filledValue;
                                }
                                // Unlike the other buttons, the close button's border is copied
                                // only when the text colour is non-empty as well as non-null.
                                filledValue = propertyData.closeButtonProperty.textButtonProperty.getTextColor();
                                if (filledValue != null && filledValue.length() != 0) {
                                    propertyData.closeButtonProperty.textButtonProperty.borderColor = filledValue;
                                }
                                if (propertyData.vendorListButtonProperty.textColor != null) {
                                    propertyData.vendorListButtonProperty.borderColor =
                                            propertyData.vendorListButtonProperty.textColor;
                                }
                            }
                        }

                        // Additional description text location
                        if (general.has("additionalDescriptionPlacement")) {
                            // getString throws when the value is JSON null, which aborts the parse
                            // like the other required reads.
                            propertyData.additionalDescriptionPlacement =
                                    general.getString("additionalDescriptionPlacement");
                        }
                    }
                }

                // Is logo shown
                if (bannerUIObject.has("logo")) {
                    // A fresh LogoProperties replaces the existing one whenever a logo object
                    // exists, even one without a url.
                    LogoProperties logoProperties = new LogoProperties();
                    JSONObject logo = bannerUIObject.getJSONObject("logo");// logo url
                    if (logo.has("url")) {
                        String logoUrl = logo.getString("url");
                        // The logo is marked shown only for a non-empty url, but the url is stored
                        // even when empty.
                        if (!OTStringUtils.isNullOrEmpty(logoUrl)) {
                            logoProperties.show = "true";
                        }
                        logoProperties.url = logoUrl;
                    }
                    propertyData.logoProperty = logoProperties;
                }

                // summary
                JSONObject summary = bannerUIObject.optJSONObject("summary");

                // summary title & description
                if (summary != null) {
                    // Each summary entry is independent; a missing key leaves that property as the
                    // BannerUIProperties instance has it, and a present non-object value throws.
                    if (summary.has("title")) {
                        propertyData.summaryTitle = UIPropertyHelper.parseTextProperty(
                                summary.getJSONObject("title"), uiMode
                        );
                    }
                    if (summary.has("description")) {
                        propertyData.summaryDescription = UIPropertyHelper.parseTextProperty(
                                summary.getJSONObject("description"), uiMode
                        );
                    }
                    if (summary.has("dpdTitle")) {
                        propertyData.dpdTitle = UIPropertyHelper.parseTextProperty(
                                summary.getJSONObject("dpdTitle"), uiMode
                        );
                    }
                    if (summary.has("dpdDescription")) {
                        propertyData.dpdDescription = UIPropertyHelper.parseTextProperty(
                                summary.getJSONObject("dpdDescription"), uiMode
                        );
                    }
                    if (summary.has("additionalDescription")) {
                        propertyData.additionalDescription = UIPropertyHelper.parseTextProperty(
                                summary.getJSONObject("additionalDescription"), uiMode
                        );
                    }
                }

                // Links
                if (bannerUIObject.has("links")) {
                    JSONObject objItem1 = bannerUIObject.getJSONObject("links");

                    // Policy link.
                    // Url and properties.
                    if (objItem1.has("policyLink")) {
                        // Policy link.
                        JSONObject objItem2 = objItem1.getJSONObject("policyLink");

                        LinkProperties linkProperties = new LinkProperties();

                        // Set policy link url
                        if (objItem2.has("url")) {
                            linkProperties.url = objItem2.getString("url");
                        }

                        // Visibility defaults to "true" when the key is absent; a present but
                        // non-boolean value makes getBoolean throw.
                        if (objItem2.has("show")) {
                            linkProperties.show = String.valueOf(objItem2.getBoolean("show"));
                        } else {
                            linkProperties.show = "true";
                        }

                        // The same uiMode-based text parsing is used for the policy link text as
                        // for the summary texts.
                        linkProperties.textProperty =
                                UIPropertyHelper.parseLinkTextProperty(objItem2, uiMode, true, null);
                        linkProperties.voiceOverText = objItem2.optString("linkVoiceOverText");
                        propertyData.policyLinkProperty = linkProperties;

                        // The policy link's text alignment is copied onto the vendor-list link.
                        // Because links are parsed after buttons, this replaces any alignment set
                        // when the vendor-list link was built; a null alignment leaves it
                        // unchanged.
                        filledValue =
                                linkProperties.textProperty.textAlignment;

                        if (filledValue != null) {
                            propertyData.vendorListLinkProperty.textProperty.textAlignment = filledValue;
                        }
                    }
                }
            }

            // Reached whether or not bannerUIData existed; the object carries whatever defaults
            // BannerUIProperties provides plus any parsed values.
            return propertyData;
        } catch (JSONException e) {
            // sneakyThrow never returns, and its RuntimeException return type only lets this line
            // be written as a throw so the method needs no return after the catch.
            throw sneakyThrow(e);
        }
    }

    /**
     * <p>Read preference center properties from pcData and vendorData.
     * <p>All styles are parsed with their values.
     * <p>Parsing of some properties is based on isMultiProfileCompactUI.
     *
     * @param pcData                  The preference center data.
     * @param vendorData              The vendor list data.
     * @param isMultiProfileCompactUI If true then compact UI of multiProfile is enabled.
     * @return The parsed {@link FilterUiProperty} data object.
     */
    @NotNull
    public final FilterUiProperty getPCProperties(@NotNull JSONObject pcData,
                                                  @NotNull JSONObject vendorData,
                                                  boolean isMultiProfileCompactUI
    ) {
        // Unlike the banner method, pcUIData must contain "general" and "purposeTree" with
        // "styling", and vendorListUIData must contain "general"; a missing one throws
        // JSONException, which is rethrown unchecked.
        try {
            FilterUiProperty propertyData = new FilterUiProperty();
            JSONObject pcuiObj = pcData.optJSONObject("pcUIData");
            JSONObject vlUIObject = vendorData.optJSONObject("vendorListUIData");

            // Holds the parsed item-title style, whose colour and font size the createTextProperty
            // calls copy; if itemTitle is absent, they copy the default ButtonsUiProperty state
            // instead.
            ButtonsUiProperty uiProperty = new ButtonsUiProperty();

            if (pcuiObj != null) {
                String pcTextColor;

                JSONObject general = pcuiObj.getJSONObject("general");
                // ColorHelper.getColor takes the light value, uiMode and the dark value, and the
                // same call shape is used for every PC and SDK colour.
                propertyData.backgroundColor =
                        ColorHelper.getColor(general.optString("backgroundColor"),
                                uiMode, general.optString("backgroundColorDark"));
                propertyData.lineBreakColor =
                        ColorHelper.getColor(general.optString("lineBreakColor"),
                                uiMode, general.optString("lineBreakColorDark"));
                propertyData.toggleActiveColor =
                        ColorHelper.getColor(general.optString("toggleActiveColor"),
                                uiMode, general.optString("toggleActiveColorDark"));
                propertyData.toggleInactiveColor =
                        ColorHelper.getColor(general.optString("toggleInactiveColor"),
                                uiMode, general.optString("toggleInactiveColorDark"));
                // optString with a default returns "Filter List" only when the key is missing; an
                // explicit empty string is kept.
                propertyData.filterTitleLabel =
                        general.optString("filterTitleLabel",
                                "Filter List");

                JSONObject pcTreeUIObject = pcuiObj.getJSONObject("purposeTree");
                JSONObject pcTreeStyleObj = pcTreeUIObject.getJSONObject("styling");

                // Purpose title text style
                if (pcTreeStyleObj.has("itemTitle")) {
                    JSONObject itemTitleObj = pcTreeStyleObj.getJSONObject("itemTitle");
                    TextProperty itemTitleProperty = new TextProperty();
                    // All four itemTitle keys are read with getString, so an itemTitle missing any
                    // of textColor, textColorDark, textAlign or fontSize throws instead of being
                    // partly styled.
                    itemTitleProperty.textColor = ColorHelper.getColor(itemTitleObj.getString("textColor"),
                            uiMode, itemTitleObj.getString("textColorDark"));
                    itemTitleProperty.textAlignment =
                            TextPropertyHelper.getTextAlignment(itemTitleObj.getString("textAlign"));
                    itemTitleProperty.fontProperty.fontSize = itemTitleObj.getString("fontSize");
                    uiProperty.itemTitleTextProperty = itemTitleProperty;
                    // String.valueOf turns a null colour into the text "null", so pcTextColor is
                    // never null on this path.
                    pcTextColor = String.valueOf(itemTitleProperty.textColor);

                    // Allow all consent text styling
                    propertyData.allowAllConsentTextProperty =
                            createTextProperty(
                                    uiProperty, pcTextColor,
                                    general.optString("allowAllConsentText")
                            );
                    general.optString("allowAllConsentText");
                } else {
                    // Without itemTitle, every text colour derived from pcTextColor below becomes
                    // the empty string.
                    pcTextColor = "";
                }

                // Filter toggle default colors
                JSONObject filterUIObject = pcuiObj.optJSONObject("filter");

                // Filter colours and every button under "buttons" are parsed only when a "filter"
                // object exists, so a PC JSON without "filter" gets no save, apply, close or back
                // button properties here.
                if (filterUIObject != null) {
                    propertyData.filterOnColor =
                            ColorHelper.getColor(filterUIObject.optString("onColor"),
                                    uiMode, filterUIObject.optString("onColorDark"));
                    propertyData.filterOffColor =
                            ColorHelper.getColor(filterUIObject.optString("color"),
                                    uiMode, filterUIObject.optString("colorDark"));

                    // Filter & Accept all buttons
                    JSONObject buttonsObject = pcuiObj.optJSONObject("buttons");
                    if (buttonsObject != null) {
                        String styleProperty;
                        String pcTabHoverColor;

                        if (buttonsObject.has("savePreferencesButton")) {
                            // The same nested JSONObject is reused and changed in place through
                            // put, which also changes the caller's pcData. The save-preferences
                            // button is parsed first so it keeps the original text.
                            JSONObject o = buttonsObject.getJSONObject("savePreferencesButton");

                            propertyData.savePreferencesButtonProperty =
                                    UIPropertyHelper.parseButtonProperty(o, uiMode);

                            // Update text to filterLabelApply
                            o.put("text", filterUIObject.optString("filterApplyText", "Apply"));
                            // The apply button copies the save-button styling but with the text
                            // "filterApplyText", defaulting to "Apply" when that key is missing.
                            propertyData.filterApplyButtonProperty =
                                    UIPropertyHelper.parseButtonProperty(o, uiMode);

                            // Update text to filterCloseText
                            o.put("text", filterUIObject.optString("filterCloseText"));
                            // The close entry keeps only the text from the changed object; its
                            // colour and font size come from pcTextColor and the item-title font
                            // size, not from the button styling.
                            propertyData.filterCloseTextProperty =
                                    createTextProperty(uiProperty, pcTextColor, o);
                        }

                        if (buttonsObject.has("backButton")) {
                            JSONObject backBtnObj = buttonsObject.getJSONObject("backButton");
                            BackButtonProperties backButtonProperties = new BackButtonProperties();

                            // color
                            styleProperty = backBtnObj.optString("color");
                            pcTabHoverColor = backBtnObj.optString("colorDark");
                            // The local variable first holds the dark back-button colour and is
                            // then overwritten with the colour ColorHelper resolves for the
                            // current mode.
                            pcTabHoverColor = ColorHelper.getColor(styleProperty, uiMode, pcTabHoverColor);
                            backButtonProperties.color = pcTabHoverColor;
                            backButtonProperties.voiceOverText = backBtnObj.optString("backBtnVoiceOverText");
                            // Set back button property
                            propertyData.backButtonProperty = backButtonProperties;
                        }
                    }
                }

                // Item, filter-item, description, vendor-name and vendors-link text all share the
                // item-title colour resolved above.
                propertyData.itemTextColor = pcTextColor;

                propertyData.filterItemTextColor = pcTextColor;

                propertyData.itemDescriptionTextProperty =
                        createTextProperty(uiProperty, pcTextColor);

                propertyData.vendorNameTextProperty =
                        createTextProperty(uiProperty, pcTextColor);

                // Vendors link text color
                propertyData.vendorsLinkTextColor = pcTextColor;
                VendorListProperties vendorListProperties = new VendorListProperties();
                TextProperty textWithFontProperties = new TextProperty();
                // Reads uiProperty's item title whether or not it was parsed, and copies the
                // colour into the vendor-list header only when it is non-null.
                String s = uiProperty.itemTitleTextProperty.textColor;
                if (s != null) {
                    textWithFontProperties.textColor = s;
                }
                vendorListProperties.headerTextProperty = textWithFontProperties;
                propertyData.vendorListProperty = vendorListProperties;

                // Header defaults apply only when the key is missing, as with filterTitleLabel.
                propertyData.vendorsTypeHeader =
                        general.optString("vendorsTypeHeader",
                                "Vendor's Type");

                propertyData.purposesHeader =
                        general.optString("purposesHeader", "Purposes");
            }

            if (vlUIObject != null) {

                // Vendor-list settings are parsed independently of pcUIData; when both exist, this
                // block runs second, so its header text lands on the vendorListProperty created
                // above.
                JSONObject general = vlUIObject.getJSONObject("general");

                // search bar
                JSONObject searchBar = general.optJSONObject("searchBar");
                if (searchBar != null) {
                    // The static parser picks colours by the same mode rule; the no-results text
                    // is added afterwards because parseSearchBarProperties does not read it.
                    propertyData.searchBarProperty = parseSearchBarProperties(
                            searchBar, this.uiMode
                    );
                    propertyData.searchBarProperty.noResultsFoundText =
                            searchBar.optString("searchNoResultsFoundText");
                }

                // Page header title
                propertyData.pageHeaderTitle = general.optString("pageHeaderTitle");
                // The same title goes both to the page header and to the vendor-list header text,
                // whose colour was set from the item title above.
                propertyData.vendorListProperty.headerTextProperty.text = general.optString("pageHeaderTitle");

                // IAB vendors label
                propertyData.iabVendorsTitle =
                        general.optString("iabVendorsTitle");

                // Google vendors label
                propertyData.googleVendorsTitle = general.optString("googleVendorsTitle");

                // General vendors label
                propertyData.generalVendorsTitle = general.optString("generalVendorsTitle");

                // Compact multi-profile UI skips the filter title and icon visibility, leaving
                // both as FilterUiProperty defines them. Otherwise a missing or false
                // showFilterIcon makes the icon GONE.
                if (!isMultiProfileCompactUI) {
                    // Filter vendor list title
                    propertyData.filterVendorListTitle = general.optString(
                            "filterVendorListTitle",
                            "Filter Vendor List"
                    );

                    // Filter icon visibility
                    propertyData.filterIconProperty.visibility
                            = general.optBoolean("showFilterIcon") ? View.VISIBLE : View.GONE;
                }
            }

            return propertyData;
        } catch (JSONException e) {
            // Same unchecked rethrow as in the banner method, so callers see the original
            // JSONException without a declared throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * <p>Read SDK list properties from pcData.
     * <p>All styles are parsed with their values.
     *
     * @param pcData The preference center data.
     * @return Parsed data.
     */
    @Nullable
    public final SdkListProperties getSdkListProperties(@NotNull JSONObject pcData) {
        try {
            // The returned object is created before any check, so a pcData without pcUIData yields
            // an unfilled SdkListProperties rather than null.
            SdkListProperties propertyData = new SdkListProperties();
            JSONObject pcuiObj = pcData.optJSONObject("pcUIData");

            // Item-title text, header-title style and back button are built through this parser,
            // unlike the PC method, which builds them by hand or with ColorHelper.
            ButtonPropertyParser buttonPropertyParser = new ButtonPropertyParser(uiMode, context);

            ButtonsUiProperty uiProperty = new ButtonsUiProperty();

            if (pcuiObj == null) {
                return propertyData;
            }

            // Everything, including search bar, filter and buttons, depends on "general" being
            // present; without it the empty property object is returned.
            if (pcuiObj.has("general")) {
                JSONObject general = pcuiObj.getJSONObject("general");

                propertyData.backgroundColor =
                        ColorHelper.getColor(general.optString("backgroundColor"),
                                uiMode, general.optString("backgroundColorDark"));
                propertyData.lineBreakColor =
                        ColorHelper.getColor(general.optString("lineBreakColor"),
                                uiMode, general.optString("lineBreakColorDark"));
                // The filter-list title reads the key spelled "filterSDKListTitle" and defaults to
                // "Filter SDK List" only when that key is missing.
                propertyData.filterSdkListTitle =
                        general.optString("filterSDKListTitle", "Filter SDK List");

                propertyData.purposesHeader =
                        general.optString("purposesHeader", "Purposes");

                propertyData.filterAriaLabels.filterAriaLabel = general.optString("filterAriaLabel");

                // Search bar
                JSONObject searchBar = pcuiObj.optJSONObject("searchBar");
                // The search bar comes from pcUIData itself, not from a vendor-list "general"
                // object as in getPCProperties.
                if (searchBar != null) {
                    propertyData.searchBarProperty = parseSearchBarProperties(searchBar, this.uiMode);
                    propertyData.searchBarProperty.noResultsFoundText =
                            searchBar.optString("searchNoResultsFoundText");
                }
                propertyData.filterTitleLabel = general.optString("filterTitleLabel", "Filter List");

                // getJSONObject throws when purposeTree or its styling is missing, so on this path
                // styling is never null once these lines complete.
                JSONObject pcTreeUIObject = pcuiObj.getJSONObject("purposeTree");
                JSONObject styling = pcTreeUIObject != null
                        ? pcTreeUIObject.getJSONObject("styling") : null;

                // Stays empty unless itemTitle exists; every SDK text colour set at the end uses
                // it.
                String pcTextColor = "";
                final String purposeParentLevel = "itemTitle";
                if (styling != null && styling.has(purposeParentLevel)) {
                    JSONObject itemTitleObj = styling.getJSONObject(purposeParentLevel);

                    // Replaces the default item title in uiProperty, so the later
                    // createTextProperty calls copy this parsed font size.
                    uiProperty.itemTitleTextProperty = buttonPropertyParser.parseTextProperty(
                            itemTitleObj
                    );
                    pcTextColor = String.valueOf(uiProperty.itemTitleTextProperty.textColor);

                    // A styling block with itemTitle must also have headerTitle with a string
                    // "text", or getJSONObject and getString throw and the whole parse ends.
                    JSONObject headerTitleObj = styling.getJSONObject("headerTitle");
                    // Add style to an instance of TextProperty and get the text property object
                    TextProperty headerTitleProperties = new TextProperty();
                    // Styling is applied to a new TextProperty first and the text is set
                    // afterwards, so the header text always comes from the JSON value, whatever
                    // applyTextStyle set.
                    if(headerTitleObj != null)
                        buttonPropertyParser.applyTextStyle(headerTitleObj, headerTitleProperties);
                    // Update the text from headerTitleObj
                    if(headerTitleObj != null) {
                        String pcHeaderTitle = headerTitleObj.getString("text");
                        if(pcHeaderTitle != null) {
                            headerTitleProperties.text = pcHeaderTitle;
                        }
                    }
                    // Return the appropriate TextProperty value
                    propertyData.headerTitleTextProperty = headerTitleProperties;

                    // Allow all consent text styling
                    propertyData.allowAllConsentTextProperty = createTextProperty(
                            uiProperty, pcTextColor,
                            general.optString("allowAllConsentText")
                    );
                }


                // Purpose details links
                final String sdkQuickLinkText = "itemDetailsLinks";
                if (styling != null && styling.has(sdkQuickLinkText)) {
                    JSONObject sdkQuickLinkTextObj = styling.getJSONObject(sdkQuickLinkText);
                    // optString yields "" when sdkListText is missing, so the stored value is
                    // empty rather than null in that case.
                    propertyData.sdkListText = sdkQuickLinkTextObj != null ? sdkQuickLinkTextObj.optString("sdkListText") : null;
                }

                // Purpose SDK consent status labels
                final String sdkConsentStatusLabel = "itemDetailsConsentCheckboxInfo";
                if (styling != null && styling.has(sdkConsentStatusLabel)) {
                    JSONObject sdkConsentStatusLabelObj = styling.getJSONObject(sdkConsentStatusLabel);
                    // The three consent-status labels are read from the same object, each falling
                    // back to "" through optString.
                    propertyData.interactionChoiceText = sdkConsentStatusLabelObj != null ? sdkConsentStatusLabelObj.optString("interactionChoiceText") : null;

                    propertyData.activeText = sdkConsentStatusLabelObj != null ? sdkConsentStatusLabelObj.optString("activeText") : null;

                    propertyData.inActiveText = sdkConsentStatusLabelObj != null ? sdkConsentStatusLabelObj.optString("inActiveText") : null;
                }

                // Filter toggle default colors
                JSONObject filterUIObject = pcuiObj.optJSONObject("filter");
                // Filter colours and aria labels are optional here. A missing filter object does
                // not stop the buttons block, unlike in getPCProperties.
                if (filterUIObject != null) {
                    propertyData.filterOnColor =
                            ColorHelper.getColor(filterUIObject.optString("onColor"),
                                    uiMode, filterUIObject.optString("onColorDark"));
                    propertyData.filterOffColor =
                            ColorHelper.getColor(filterUIObject.optString("color"),
                                    uiMode, filterUIObject.optString("colorDark"));

                    propertyData.filterAriaLabels.filterSelectedAriaLabel =
                            filterUIObject.optString("filterSelectedAriaLabel");
                    propertyData.filterAriaLabels.filterUnSelectedAriaLabel =
                            filterUIObject.optString("filterUnSelectedAriaLabel");
                }

                // Filter & Accept all buttons
                JSONObject buttonsObject = pcuiObj.optJSONObject("buttons");
                if (buttonsObject != null) {
                    if (buttonsObject.has("savePreferencesButton")) {
                        JSONObject o = buttonsObject.getJSONObject("savePreferencesButton");

                        // With no filter object, put stores null, which in org.json removes "text"
                        // from the object; the close property built from it then gets no text. A
                        // missing filterApplyText gives "" here, with no "Apply" default.
                        o.put("text", filterUIObject != null ? filterUIObject.optString("filterApplyText") : null);
                        propertyData.filterApplyButtonProperty = UIPropertyHelper.parseButtonProperty(o, uiMode);

                        // Update text to close
                        o.put("text", filterUIObject != null ? filterUIObject.optString("filterCloseText") : null);
                        // The same save-button object is changed again, so the apply button keeps
                        // the apply text because it was parsed before this put; the caller's
                        // pcData is changed too.
                        propertyData.filterCloseTextProperty = createTextProperty(uiProperty, pcTextColor, o);
                    }

                    if (buttonsObject.has("backButton")) {
                        JSONObject backBtnObj = buttonsObject.getJSONObject("backButton");
                        // The back button is parsed only when JsonHelper.isEmpty reports the
                        // object as non-empty; otherwise the existing backButtonProperty is kept.
                        if (!JsonHelper.isEmpty(backBtnObj)) {

                            propertyData.backButtonProperty = buttonPropertyParser.parseBackButton(backBtnObj);
                        }
                    }
                }

                // These four colour fields get "" when no itemTitle was parsed, and the item-title
                // colour otherwise.
                propertyData.itemTextColor = pcTextColor;
                propertyData.filterItemTextColor = pcTextColor;
                propertyData.itemDescriptionTextProperty = createTextProperty(uiProperty, pcTextColor);
                propertyData.sdkNameTextProperty = createTextProperty(uiProperty, pcTextColor);
            }

            return propertyData;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * <p>Parse search bar properties.
     *
     * @param searchbarPropertyData Consisting of data of search bar.
     * @param uiMode                The UI mode used to pick the colors.
     * @return The parsed {@link SearchBarProperties} data object.
     */
    @NotNull
    public static SearchBarProperties parseSearchBarProperties(
            @NotNull JSONObject searchbarPropertyData,
            int uiMode
    ) {
        // Static so both instance parsers can use it with their own uiMode; fields whose keys are
        // missing stay as SearchBarProperties sets them.
        SearchBarProperties searchBarProperties = new SearchBarProperties();

        String color;
        String darkColor;
        // One resolved colour drives text, placeholder, search icon and clear icon alike, and only
        // when a textColor key exists.
        if (searchbarPropertyData.has("textColor")) {
            color = searchbarPropertyData.optString("textColor");
            darkColor = searchbarPropertyData.optString("textColorDark");
            String filledValueForMode = color;
            // UI mode 11 takes the dark color
            if (uiMode == 11) {
                // Mode 11 uses textColorDark, or "" when it is empty, without falling back to
                // textColor; any other mode uses textColor, or "" when it is empty.
                filledValueForMode = !OTStringUtils.isNullOrEmpty(darkColor) ? darkColor : "";
            } else if (OTStringUtils.isNullOrEmpty(color)) {
                filledValueForMode = "";
            }

            searchBarProperties.textColor = filledValueForMode;
            searchBarProperties.placeholderTextColor = filledValueForMode;
            searchBarProperties.searchIconColor = filledValueForMode;
            searchBarProperties.clearIconColor = filledValueForMode;
        }

        // The background is read only when the dark key exists. For example,
        // {"backgroundColor":"#FFF"} alone leaves the background untouched in every mode.
        if (searchbarPropertyData.has("backgroundColorDark")) {
            color = searchbarPropertyData.optString("backgroundColor");
            darkColor = searchbarPropertyData.optString("backgroundColorDark");
            String filledValueForMode = "";
            if (uiMode == 11) {
                if (!OTStringUtils.isNullOrEmpty(darkColor)) {
                    filledValueForMode = darkColor;
                }
            } else if (!OTStringUtils.isNullOrEmpty(color)) {
                filledValueForMode = color;
            }

            searchBarProperties.backgroundColor = filledValueForMode;
        }

        // Placeholder
        color = searchbarPropertyData.optString("searchPlaceholderText");
        // optString yields "" when the key is missing, so the placeholder text is always set,
        // possibly to empty.
        searchBarProperties.placeholderText = color;

        return searchBarProperties;
    }

    /**
     * <p>Create a text property by providing the color and default text.
     *
     * @param uiProperty           ButtonsUiProperty data object.
     * @param color                The color of text.
     * @param defaultLabelJsonData Default label.
     * @return {@link TextProperty} data object.
     */
    @NotNull
    public static TextProperty createTextProperty(
            @NotNull ButtonsUiProperty uiProperty,
            String color, String defaultLabelJsonData
    ) {
        // Builds a label with the given colour and the item-title font size; the label shows only
        // when text is supplied.
        TextProperty textProperty = new TextProperty();
        textProperty.textColor = color;

        FontProperties fontProperties = new FontProperties();
        // Dereferences uiProperty.itemTitleTextProperty and its font property, so those must
        // exist; a null font size keeps the new FontProperties default.
        String str = uiProperty.itemTitleTextProperty.fontProperty.fontSize;
        if (str != null) {
            fontProperties.fontSize = str;
        }
        textProperty.fontProperty = fontProperties;

        // show and text are set only for non-empty text. For example, "" or null leaves the label
        // with TextProperty's defaults, while "Allow All" gives show "true" and that text.
        if (!OTStringUtils.isNullOrEmpty(defaultLabelJsonData)) {
            textProperty.show = "true";
            textProperty.text = defaultLabelJsonData;
        }
        return textProperty;
    }

    /**
     * <p>Create a text property by providing the color.
     *
     * @param uiProperty ButtonsUiProperty data object.
     * @param color      The color of text.
     * @return TextProperty data object.
     */
    @NotNull
    public static TextProperty createTextProperty(
            @NotNull ButtonsUiProperty uiProperty,
            String color
    ) {
        // Same colour and font-size copy as the overloads, but it never sets text or show; used
        // for description and name styles.
        TextProperty textProperty = new TextProperty();
        textProperty.textColor = color;

        // Create font properties and set font size.
        FontProperties fontProperties = new FontProperties();
        // Font size is always copied from the shared item title, so every text built from one
        // ButtonsUiProperty gets the same size.
        String str = uiProperty.itemTitleTextProperty.fontProperty.fontSize;
        if (str != null) {
            fontProperties.fontSize = str;
        }
        textProperty.fontProperty = fontProperties;

        return textProperty;
    }

    /**
     * <p>Create a text property by providing the color and text styling data.
     *
     * @param uiProperty ButtonsUiProperty data object.
     * @param color      The color of text.
     * @param data       Object containing text styling data.
     * @return TextProperty data object.
     */
    @NotNull
    public static TextProperty createTextProperty(
            @NotNull ButtonsUiProperty uiProperty,
            String color, JSONObject data
    ) {
        // Reads the text from a JSONObject, which is how the filter close text is taken from the
        // changed save-button object.
        TextProperty textProperty = new TextProperty();
        textProperty.textColor = color;

        FontProperties fontProperties = new FontProperties();
        String str = uiProperty.itemTitleTextProperty.fontProperty.fontSize;
        if (str != null) {
            fontProperties.fontSize = str;
        }
        textProperty.fontProperty = fontProperties;
        // Text is set only when the key is present; after put with null removes "text", the
        // property keeps its default text.
        if (data.has("text")) {
            textProperty.text = data.optString("text", "");
        }
        return textProperty;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown
        // unchanged; callers infer T as a runtime type and need no throws clause, and the method
        // never actually returns.
        throw (T) thrown;
    }
}
