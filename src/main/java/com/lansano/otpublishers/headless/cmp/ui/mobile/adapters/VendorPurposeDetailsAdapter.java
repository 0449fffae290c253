/*
 * Backs a RecyclerView listing a vendor's purpose strings between a description row, a title row
 * and a footer row, all inflated from one layout. onBindViewHolder chooses by position which views
 * to show. Purpose rows get plain text colored and icon-tinted with textColor, then applyItemStyle
 * applies vendor styling. The description and title rows take their text from the constructor and
 * their styling from uiProperty's summary properties. applyTextSize ignores sizes it cannot parse
 * instead of throwing. Any other exception during binding is logged, and the row stays partly
 * styled.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.SharedHelpers;
import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.Helper.TextPropertyHelper;
import com.lansano.otpublishers.headless.UI.Helper.TypefaceHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;

import org.json.JSONArray;

import kotlin.text.StringsKt;

import androidx.core.view.ViewCompat;

public final class VendorPurposeDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int DEFAULT_POSITION = 0;
    public final Context context;
    public final JSONArray jsonArray;
    public final String textColor;
    /**
     * Styling for purpose rows. When it is null, applyItemStyle is not called.
     */
    public final DetailsUIProperty vendorDetailsUIProperty;
    public final OTConfiguration otConfiguration;
    /**
     * Shown in row 1 when it has content. An empty or null value hides the title view.
     */
    public final String titleText;
    /**
     * Source of the summary title and summary description properties. It is read only for rows 0
     * and 1 when they have text.
     */
    public final DetailsUIProperty uiProperty;
    /**
     * Shown in row 0 when it has content. An empty or null value hides the description view.
     */
    public final String descriptionText;

    public VendorPurposeDetailsAdapter(Context context, JSONArray jsonArray, String textColor, DetailsUIProperty vendorDetailsUIProperty, OTConfiguration otConfiguration, String titleText, DetailsUIProperty uiProperty, String descriptionText) {
        this.context = context;
        this.jsonArray = jsonArray;
        this.textColor = textColor;
        this.vendorDetailsUIProperty = vendorDetailsUIProperty;
        this.otConfiguration = otConfiguration;
        this.titleText = titleText;
        this.uiProperty = uiProperty;
        this.descriptionText = descriptionText;
    }

    /**
     * An empty size is treated as missing, and toFloatOrNull gives null for non-numeric text. So
     * "14" sets 14sp, while "" or "14sp" leaves the size unchanged without throwing. textProperty
     * and its fontProperties must be non-null.
     */
    public static void applyTextSize(TextView view, TextProperty textProperty) {
        String fontSize = textProperty.fontProperties.fontSize;
        if (fontSize != null) {
            if (fontSize.length() <= 0) {
                fontSize = null;
            }
            if (fontSize != null) {
                Float size = StringsKt.toFloatOrNull(fontSize);
                if (size != null) {
                    view.setTextSize(size.floatValue());
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Three rows are added around the n purposes. With two purposes there are 5 rows: 0
        // description, 1 title, 2 and 3 purposes, 4 footer.
        return this.jsonArray.length() + 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PurposeViewHolder.
        onBindViewHolder((PurposeViewHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_general_vendor_details_purpose_item, parent, false);
        return new PurposeViewHolder(inflate);
    }

    // Rows: 0 = description, 1 = SDK list title, 2..n+1 = purposes, n+2 = footer.
    public final void onBindViewHolder(PurposeViewHolder holder, int position) {
        // Row kinds hide different views and no branch restores them all, so holders are not
        // reused across positions.
        holder.setIsRecyclable(false);
        try {
            // The footer test must precede the position > 1 test. Otherwise the footer would read
            // getString(n), which is past the array end.
            if (position == this.jsonArray.length() + 2) {
                holder.getPurposeItemText().setVisibility(View.GONE);
                holder.getSdkListTitle().setVisibility(View.GONE);
                // On the footer, the powered-by view is left as the layout defines it.
                holder.getDescriptionView().setVisibility(View.GONE);
            } else if (position > 1) {
                // Skips the two leading rows, so position 2 shows element 0. The text is set
                // plainly, with no styled-text processing.
                holder.getPurposeItemText().setText(this.jsonArray.getString(position - 2));
                holder.getPurposeItemText().setTextColor(Color.parseColor(this.textColor));
                // Recolors the purpose row's compound drawables with the same color as the text.
                Companion.tintDrawables(holder.getPurposeItemText(), this.textColor);
                if (this.vendorDetailsUIProperty != null) {
                    applyItemStyle(holder);
                }
            } else if (position == 0) {
                holder.getPurposeItemText().setVisibility(View.GONE);
                holder.getSdkListTitle().setVisibility(View.GONE);
                holder.getPoweredByLogo().setVisibility(View.GONE);
                // The description is shown only when it has content. Font, alignment and size then
                // come from the summary description property, in that order.
                if (!OTStringUtils.isNullOrEmpty(this.descriptionText)) {
                    holder.getDescriptionView().setVisibility(View.VISIBLE);
                    TextPropertyHelper.setStyledText(this.context, holder.getDescriptionView(), this.descriptionText);
                    holder.getDescriptionView().setTextColor(Color.parseColor(this.textColor));
                    FontProperties fontProperties = this.uiProperty.getSummaryDescriptionTextProperty().getFontProperties();
                    TextPropertyHelper.applyFontProperties(holder.getDescriptionView(), fontProperties, this.otConfiguration);
                    TextProperty summaryDescriptionTextProperty = this.uiProperty.getSummaryDescriptionTextProperty();
                    TextPropertyHelper.applyTextAlignment(holder.getDescriptionView(), summaryDescriptionTextProperty.textAlignment);
                    TextProperty summaryDescriptionTextProperty2 = this.uiProperty.getSummaryDescriptionTextProperty();
                    applyTextSize(holder.getDescriptionView(), summaryDescriptionTextProperty2);
                } else {
                    holder.getDescriptionView().setVisibility(View.GONE);
                }
            } else if (position == 1) {
                holder.getPurposeItemText().setVisibility(View.GONE);
                holder.getDescriptionView().setVisibility(View.GONE);
                holder.getPoweredByLogo().setVisibility(View.GONE);
                if (!OTStringUtils.isNullOrEmpty(this.titleText)) {
                    holder.getSdkListTitle().setVisibility(View.VISIBLE);
                    holder.getSdkListTitle().setText(this.titleText);
                    String color = this.textColor;
                    // The color is applied only when textColor has content. Otherwise the title
                    // keeps the layout's color.
                    if (color != null && color.length() != 0) {
                        holder.getSdkListTitle().setTextColor(Color.parseColor(this.textColor));
                    }
                    // Marks the title as a heading for accessibility services.
                    ViewCompat.setAccessibilityHeading(holder.getSdkListTitle(), true);
                    FontProperties fontProperties2 = this.uiProperty.getSummaryTitleTextProperty().getFontProperties();
                    TextPropertyHelper.applyFontProperties(holder.getSdkListTitle(), fontProperties2, this.otConfiguration);
                    TextProperty summaryTitleTextProperty = this.uiProperty.getSummaryTitleTextProperty();
                    TextPropertyHelper.applyTextAlignment(holder.getSdkListTitle(), summaryTitleTextProperty.textAlignment);
                    TextProperty summaryTitleTextProperty2 = this.uiProperty.getSummaryTitleTextProperty();
                    applyTextSize(holder.getSdkListTitle(), summaryTitleTextProperty2);
                } else {
                    holder.getSdkListTitle().setVisibility(View.GONE);
                }
            }
        } catch (Exception e2) {
            // A bad color string or a JSON index error ends styling for this row early. The error
            // is only logged.
            SharedHelpers.logError("error while rendering purpose items in Vendor detail screen ", e2.getMessage(), "OneTrust");
        }
    }

    /**
     * Applies size, then alignment, then typeface from vendorDetailsUIProperty.textProperty.
     * Alignment is passed as it is, even when it is null.
     */
    public final void applyItemStyle(PurposeViewHolder holder) {
        DetailsUIProperty detailsUIProperty = this.vendorDetailsUIProperty;
        if (detailsUIProperty != null) {
            TextProperty textProperty = detailsUIProperty.textProperty;
            if (textProperty != null) {
                applyTextSize(holder.purposeItemText, textProperty);
                String textAlignment = textProperty.textAlignment;
                TextPropertyHelper.applyTextAlignment(holder.purposeItemText, textAlignment);
                FontProperties fontProperties = textProperty.fontProperties;
                TextView textView = holder.purposeItemText;
                OTConfiguration oTConfiguration = this.otConfiguration;
                String otFontFamily = fontProperties.otFontFamily;
                // A configured custom typeface wins over the font family and style.
                if (!OTStringUtils.isNullOrEmpty(otFontFamily) && oTConfiguration != null) {
                    // Looks up a typeface registered under this family name. Returning early skips
                    // nothing, because the typeface is the last step.
                    Typeface otTypeFaceMap = oTConfiguration.getOtTypeFaceMap(otFontFamily);
                    if (otTypeFaceMap != null) {
                        textView.setTypeface(otTypeFaceMap);
                        return;
                    }
                }
                // Without a registered typeface, fontStyle is mapped to a Typeface style int. It
                // is applied with fontFamily when one is named, or through TypefaceHelper
                // otherwise.
                int typefaceStyle = FontProperties.getTypefaceStyle(textView, fontProperties.fontStyle);
                if (!OTStringUtils.isNullOrEmpty(fontProperties.fontFamily)) {
                    textView.setTypeface(Typeface.create(fontProperties.fontFamily, typefaceStyle));
                } else {
                    TypefaceHelper.applyTypeface(textView, typefaceStyle);
                }
            }
        }
    }

    public static final class Companion {
        public static final void tintDrawables(TextView view, String color) {
            Drawable[] compoundDrawablesRelative = view.getCompoundDrawablesRelative();
            // Null entries are the empty drawable slots and are skipped. The color is parsed only
            // when a drawable is present.
            for (Drawable drawable : compoundDrawablesRelative) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }

    /**
     * Caches the four views of the shared row layout. Each id must resolve to a TextView, or the
     * constructor throws ClassCastException.
     */
    public static final class PurposeViewHolder extends RecyclerView.ViewHolder {
        public final TextView purposeItemText;
        public final TextView descriptionView;
        public final TextView sdkListTitle;
        public final TextView poweredByLogo;

        public PurposeViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.vd_purpose_item);
            this.purposeItemText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.general_vendor_description);
            this.descriptionView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.general_vendor_sdk_list_title);
            this.sdkListTitle = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.view_powered_by_logo);
            this.poweredByLogo = (TextView) findViewById4;
        }

        public final TextView getPoweredByLogo() {
            return this.poweredByLogo;
        }

        public final TextView getSdkListTitle() {
            return this.sdkListTitle;
        }

        public final TextView getDescriptionView() {
            return this.descriptionView;
        }

        public final TextView getPurposeItemText() {
            return this.purposeItemText;
        }
    }
}
