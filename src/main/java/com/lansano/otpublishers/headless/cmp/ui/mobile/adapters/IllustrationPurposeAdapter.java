/*
 * Backs a RecyclerView that shows a list of purpose strings, framed by a description row, a title
 * row and a footer row. Every row is inflated from the same layout. onBindViewHolder uses the
 * position to choose which of the row's views to show, then styles them from the two
 * DetailsUIProperty objects, the OTConfiguration and the theme in PcData. applyItemStyle and the
 * static applyTextSize read font size, alignment and typeface from a TextProperty. Any exception
 * thrown while binding a row is caught and logged, so the row stays as far as styling got. Holders
 * are marked non-recyclable, so visibility set for one kind of row is never carried into another.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.lansano.otpublishers.headless.cmp.constants.NullCheckUtil;
import com.lansano.otpublishers.headless.cmp.ui.CmpUiHelper;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;

import org.json.JSONArray;

import androidx.core.view.ViewCompat;

/**
 * One view type serves every row. Binding hides the views a row does not need instead of inflating
 * different layouts.
 */
public final class IllustrationPurposeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final JSONArray jsonArray;
    /**
     * Color string read by Color.parseColor for purpose and description text, for example
     * "#333333". An unparseable value throws inside binding, and that exception is only logged.
     */
    public final String textColor;
    /**
     * Styling for purpose rows. When it is null, purpose rows keep the layout's size, alignment
     * and typeface.
     */
    public final DetailsUIProperty vendorDetailsUIProperty;
    public final OTConfiguration otConfiguration;
    public final String titleText;
    /**
     * Supplies the summary title and summary description text properties. It is dereferenced only
     * when row 0 or row 1 has text to show.
     */
    public final DetailsUIProperty uiProperty;
    public final String descriptionText;
    /**
     * Holds the theme used to style the footer's powered-by view.
     */
    public final PcData pcData;

    public IllustrationPurposeAdapter(Context context, JSONArray jsonArray, String textColor, DetailsUIProperty vendorDetailsUIProperty, OTConfiguration otConfiguration, DetailsUIProperty uiProperty, PcData pcData) {
        this.context = context;
        this.jsonArray = jsonArray;
        this.textColor = textColor;
        this.vendorDetailsUIProperty = vendorDetailsUIProperty;
        this.otConfiguration = otConfiguration;
        this.titleText = "";
        this.uiProperty = uiProperty;
        this.descriptionText = "";
        this.pcData = pcData;
    }

    /**
     * Sets the size in scaled pixels, so "16" gives 16sp. A null or empty size leaves the view
     * unchanged. A non-numeric string such as "16sp" makes parseFloat throw NumberFormatException
     * back to the caller. textProperty and its fontProperties must be non-null.
     */
    public static void applyTextSize(TextView view, TextProperty textProperty) {
        if (!OTStringUtils.isNullOrEmpty(textProperty.fontProperties.fontSize)) {
            NullCheckUtil.warnIfNull(textProperty.fontProperties.fontSize, "uiProperty.fontProperty.fontSize");
            String fontSize = textProperty.fontProperties.fontSize;
            if (fontSize != null) {
                view.setTextSize(Float.parseFloat(fontSize));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Adds three rows around the n purpose strings. With four purposes the count is 7: row 0
        // is the description, row 1 the title, rows 2 to 5 the purposes and row 6 the footer.
        return this.jsonArray.length() + 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates IllustrationViewHolder.
        onBindViewHolder((IllustrationViewHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_iab_illustration_details_purpose_item, parent, false);
        return new IllustrationViewHolder(inflate);
    }

    // Rows: 0 = description, 1 = SDK list title, 2..n+1 = purposes, n+2 = footer.
    public final void onBindViewHolder(IllustrationViewHolder holder, int position) {
        // Each row kind hides a different set of views and no branch restores all of them. A
        // recycled holder would therefore keep the wrong views hidden, so reuse is turned off.
        holder.setIsRecyclable(false);
        try {
            // The footer test must come first. The footer position n+2 is also greater than 1, and
            // in the purpose branch getString(n) would run one past the end of the array and
            // throw.
            if (position == this.jsonArray.length() + 2) {
                holder.getPurposeItemText().setVisibility(View.GONE);
                holder.getSdkListTitle().setVisibility(View.GONE);
                holder.getDescriptionView().setVisibility(View.GONE);
                // The three text views are hidden, and the powered-by view is styled from the
                // configuration and the pcData theme.
                CmpUiHelper.applyStyle(holder.getPoweredByLogo(), this.otConfiguration, this.pcData.getTheme());
            } else if (position > 1) {
                // Only the first purpose row drops its divider.
                if (position == 2) {
                    holder.getPurposeItemDivider().setVisibility(View.GONE);
                }
                holder.getItemHeader().setVisibility(View.VISIBLE);
                Context context = this.context;
                TextView purposeItemText = holder.getPurposeItemText();
                // Subtracts the two leading rows, so position 2 shows element 0 and position n+1
                // shows element n-1.
                String string = this.jsonArray.getString(position - 2);
                TextPropertyHelper.setStyledText(context, purposeItemText, string);
                holder.getPurposeItemText().setTextColor(Color.parseColor(this.textColor));
                // Without vendor styling, the row keeps the layout's font size, alignment and
                // typeface.
                if (this.vendorDetailsUIProperty != null) {
                    applyItemStyle(holder);
                }
            } else if (position == 0) {
                holder.getPurposeItemText().setVisibility(View.GONE);
                holder.getSdkListTitle().setVisibility(View.GONE);
                holder.getPoweredByLogo().setVisibility(View.GONE);
                // The description view is shown only when descriptionText has content. uiProperty
                // is read only inside this branch.
                if (!OTStringUtils.isNullOrEmpty(this.descriptionText)) {
                    holder.getDescriptionView().setVisibility(View.VISIBLE);
                    TextPropertyHelper.setStyledText(this.context, holder.getDescriptionView(), this.descriptionText);
                    holder.getDescriptionView().setTextColor(Color.parseColor(this.textColor));
                    // Font, then alignment, then size are all taken from uiProperty's summary
                    // description property.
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
                    holder.getSdkListTitle().setTextColor(0);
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
            // A bad color string, a non-numeric font size or a JSON index error stops styling this
            // row midway. The failure is only logged, and the row still appears with whatever was
            // already applied.
            SharedHelpers.logError("error while rendering purpose items in Illustrations screen ", e2.getMessage(), "OneTrust");
        }
    }

    /**
     * Applies size, then alignment, then typeface from vendorDetailsUIProperty.textProperty to the
     * purpose text. Each step re-reads the field and skips itself when the field or textProperty
     * is null.
     */
    public final void applyItemStyle(IllustrationViewHolder holder) {
        NullCheckUtil.warnIfNull(this.vendorDetailsUIProperty, "vendorDetailsUIProperty");
        DetailsUIProperty detailsUIProperty = this.vendorDetailsUIProperty;
        if (detailsUIProperty != null) {
            TextProperty textProperty = detailsUIProperty.textProperty;
            if (textProperty != null) {
                applyTextSize(holder.purposeItemText, textProperty);
            }
        }
        DetailsUIProperty detailsUIProperty2 = this.vendorDetailsUIProperty;
        if (detailsUIProperty2 != null) {
            TextProperty textProperty2 = detailsUIProperty2.textProperty;
            if (textProperty2 != null) {
                String textAlignment = textProperty2.textAlignment;
                if (textAlignment != null) {
                    // Alignment is applied only when it is non-null. Otherwise the layout's
                    // gravity stays.
                    TextPropertyHelper.applyTextAlignment(holder.purposeItemText, textAlignment);
                }
            }
        }
        DetailsUIProperty detailsUIProperty3 = this.vendorDetailsUIProperty;
        if (detailsUIProperty3 != null) {
            TextProperty textProperty3 = detailsUIProperty3.textProperty;
            if (textProperty3 != null) {
                FontProperties fontProperties = textProperty3.fontProperties;
                TextView textView = holder.purposeItemText;
                OTConfiguration oTConfiguration = this.otConfiguration;
                String otFontFamily = fontProperties.otFontFamily;
                // A configured custom typeface wins over the font family and style.
                if (!OTStringUtils.isNullOrEmpty(otFontFamily) && oTConfiguration != null) {
                    // Looks up a typeface registered in the configuration under this family name.
                    // Returning early skips nothing else, because the typeface is the last step.
                    Typeface otTypeFaceMap = oTConfiguration.getOtTypeFaceMap(otFontFamily);
                    if (otTypeFaceMap != null) {
                        textView.setTypeface(otTypeFaceMap);
                        return;
                    }
                }
                // With no registered typeface, fontStyle is mapped to a Typeface style int. It is
                // then applied together with fontFamily when one is named, or through
                // TypefaceHelper otherwise.
                int typefaceStyle = FontProperties.getTypefaceStyle(textView, fontProperties.fontStyle);
                if (!OTStringUtils.isNullOrEmpty(fontProperties.fontFamily)) {
                    textView.setTypeface(Typeface.create(fontProperties.fontFamily, typefaceStyle));
                } else {
                    TypefaceHelper.applyTypeface(textView, typefaceStyle);
                }
            }
        }
    }

    /**
     * Caches the six views looked up once in the shared row layout. Each id must resolve to a view
     * of the cast type, or the constructor throws ClassCastException.
     */
    public static final class IllustrationViewHolder extends RecyclerView.ViewHolder {
        public final TextView purposeItemText;
        public final RelativeLayout itemHeader;
        public final View purposeItemDivider;
        public final TextView descriptionView;
        public final TextView sdkListTitle;
        public final TextView poweredByLogo;

        public IllustrationViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.iab_illustration_purpose_item);
            this.purposeItemText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.iab_illustration_item_header);
            this.itemHeader = (RelativeLayout) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.iab_illustration_purpose_item_divider);
            this.purposeItemDivider = findViewById3;
            View findViewById4 = itemView.findViewById(R.id.general_vendor_description);
            this.descriptionView = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.general_vendor_sdk_list_title);
            this.sdkListTitle = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.view_powered_by_logo);
            this.poweredByLogo = (TextView) findViewById6;
        }

        public final TextView getPurposeItemText() {
            return this.purposeItemText;
        }

        public final View getPurposeItemDivider() {
            return this.purposeItemDivider;
        }

        public final RelativeLayout getItemHeader() {
            return this.itemHeader;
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
    }
}
