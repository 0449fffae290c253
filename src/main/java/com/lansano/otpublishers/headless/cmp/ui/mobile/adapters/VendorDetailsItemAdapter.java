/*
 * Binds one row per vendor JSON object, showing the vendor's name. When extraValues has a
 * non-negative number for the vendor's id, that number and a suffix are appended in parentheses.
 * bind reads the text through getVendorField and colors both the text and its compound drawables
 * with textColor. It then calls applyItemStyle for size, alignment and typeface from
 * vendorDetailsUIProperty. Failures during binding are logged, and the row stays as far as binding
 * got.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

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
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class VendorDetailsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int DEFAULT_POSITION = 0;
    public final JSONArray jsonArray;
    /**
     * Color string used for the text and, through tintDrawables, for its compound drawables. It is
     * parsed on every bind.
     */
    public final String textColor;
    public final DetailsUIProperty vendorDetailsUIProperty;
    public final OTConfiguration otConfiguration;
    /**
     * The constructor fixes this to "iab". bind compares it with "general" to pick the JSON key.
     */
    public final String listType;
    /**
     * Optional map from a vendor id string to a numeric string. When it is null, the number is
     * never appended.
     */
    public final JSONObject extraValues;
    /**
     * Word placed after the appended number, inside the parentheses.
     */
    public final String suffix;

    public VendorDetailsItemAdapter(JSONArray jsonArray, String textColor, DetailsUIProperty vendorDetailsUIProperty, OTConfiguration otConfiguration, JSONObject extraValues, String suffix) {
        this.jsonArray = jsonArray;
        this.textColor = textColor;
        this.vendorDetailsUIProperty = vendorDetailsUIProperty;
        this.otConfiguration = otConfiguration;
        this.listType = "iab";
        this.extraValues = extraValues;
        this.suffix = suffix;
    }

    // Appends the value stored for the vendor's id when it is a non-negative number.
    public final String getVendorField(VendorViewHolder holder, String key) throws JSONException {
        // Rows are read by the holder's adapter position, because this method gets no position
        // argument. getString throws JSONException when the object lacks the key.
        String string = this.jsonArray.getJSONObject(holder.getAdapterPosition()).getString(key);
        if (this.extraValues != null) {
            // optString returns an empty string when extraValues has no entry for this id, and an
            // empty value skips the append.
            String id = this.jsonArray.getJSONObject(holder.getAdapterPosition()).getString("id");
            String value = this.extraValues.optString(id);
            if (!OTStringUtils.isNullOrEmpty(value)) {
                // Example: name "Alpha", id "12", extraValues {"12":"30"} and suffix "x" give
                // "Alpha (30 x)". A value of "-1" leaves "Alpha". A non-integer such as "3.5"
                // throws NumberFormatException, which bind logs, and the row text is left unset.
                if (Integer.parseInt(value) >= 0) {
                    string = string + " (" + value + " " + this.suffix + ")";
                }
            }
        }
        return string;
    }

    public final void bind(VendorViewHolder holder) {
        // Turns off holder reuse for every row, in the same way as the other detail adapters.
        holder.setIsRecyclable(false);
        try {
            // The comparison ignores case. With listType "iab", the lowercase "name" key is read.
            String key = StringsKt.equals("general", this.listType, true) ? "Name" : "name";
            holder.getPurposeItemText().setText(getVendorField(holder, key));
            holder.getPurposeItemText().setTextColor(Color.parseColor(this.textColor));
            // Tints any icons on the text view so they match the text color.
            Companion.tintDrawables(holder.getPurposeItemText(), this.textColor);
            if (this.vendorDetailsUIProperty != null) {
                applyItemStyle(holder);
            }
        } catch (Exception e2) {
            // Covers JSON, number-format and color-parsing failures. The row keeps whatever was
            // set before the failure.
            SharedHelpers.logError("error while rendering purpose items in Vendor detail screen ", e2.getMessage(), "OneTrust");
        }
    }

    @Override
    public final int getItemCount() {
        // One row per vendor object, with no extra header or footer rows.
        return this.jsonArray.length();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is not passed on, because getVendorField reads the holder's adapter position
        // itself.
        bind((VendorViewHolder) holder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_vendor_details_purpose_item, parent, false);
        return new VendorViewHolder(inflate);
    }

    /**
     * Applies size, then alignment, then typeface, each guarded against null and empty values. A
     * non-numeric fontSize makes parseFloat throw, and bind's catch handles it.
     */
    public final void applyItemStyle(VendorViewHolder holder) {
        DetailsUIProperty detailsUIProperty = this.vendorDetailsUIProperty;
        if (detailsUIProperty != null) {
            TextProperty textProperty = detailsUIProperty.textProperty;
            if (textProperty != null) {
                FontProperties fontProperties = textProperty.fontProperties;
                if (fontProperties != null) {
                    String fontSize = fontProperties.fontSize;
                    if (fontSize != null && !OTStringUtils.isNullOrEmpty(fontSize)) {
                        holder.purposeItemText.setTextSize(Float.parseFloat(fontSize));
                    }
                }
            }
        }
        DetailsUIProperty detailsUIProperty2 = this.vendorDetailsUIProperty;
        if (detailsUIProperty2 != null) {
            TextProperty textProperty2 = detailsUIProperty2.textProperty;
            if (textProperty2 != null) {
                String textAlignment = textProperty2.textAlignment;
                if (textAlignment != null && !OTStringUtils.isNullOrEmpty(textAlignment)) {
                    TextPropertyHelper.applyTextAlignment(holder.purposeItemText, textAlignment);
                }
            }
        }
        DetailsUIProperty detailsUIProperty3 = this.vendorDetailsUIProperty;
        if (detailsUIProperty3 != null) {
            TextProperty textProperty3 = detailsUIProperty3.textProperty;
            if (textProperty3 != null) {
                FontProperties fontProperties2 = textProperty3.fontProperties;
                if (fontProperties2 != null) {
                    TextView textView = holder.purposeItemText;
                    OTConfiguration oTConfiguration = this.otConfiguration;
                    String otFontFamily = fontProperties2.otFontFamily;
                    // A configured custom typeface wins over the font family and style.
                    if (!OTStringUtils.isNullOrEmpty(otFontFamily) && oTConfiguration != null) {
                        // Looks up a typeface registered under this family name. Returning early
                        // skips nothing, since the typeface is the last step.
                        Typeface otTypeFaceMap = oTConfiguration.getOtTypeFaceMap(otFontFamily);
                        if (otTypeFaceMap != null) {
                            textView.setTypeface(otTypeFaceMap);
                            return;
                        }
                    }
                    // Without a registered typeface, fontStyle becomes a Typeface style int. That
                    // style is combined with fontFamily when one is set, or handed to
                    // TypefaceHelper otherwise.
                    int typefaceStyle = FontProperties.getTypefaceStyle(textView, fontProperties2.fontStyle);
                    if (!OTStringUtils.isNullOrEmpty(fontProperties2.fontFamily)) {
                        textView.setTypeface(Typeface.create(fontProperties2.fontFamily, typefaceStyle));
                    } else {
                        TypefaceHelper.applyTypeface(textView, typefaceStyle);
                    }
                }
            }
        }
    }

    /**
     * Static holder for the drawable-tinting helper used by bind.
     */
    public static final class Companion {
        public static final void tintDrawables(TextView view, String color) {
            // Returns the start, top, end and bottom drawables. Empty slots are null, and the loop
            // skips them.
            Drawable[] compoundDrawablesRelative = view.getCompoundDrawablesRelative();
            for (Drawable drawable : compoundDrawablesRelative) {
                if (drawable != null) {
                    // SRC_IN keeps each drawable's alpha shape and replaces its colors with the
                    // given color. The color is parsed inside the loop, so a bad string throws
                    // only when at least one drawable exists.
                    drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }

    /**
     * Holds the single text view of the vendor row. The id must resolve to a TextView, or the cast
     * throws.
     */
    public static final class VendorViewHolder extends RecyclerView.ViewHolder {
        public final TextView purposeItemText;

        public VendorViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.vd_purpose_item);
            this.purposeItemText = (TextView) findViewById;
        }

        public final TextView getPurposeItemText() {
            return this.purposeItemText;
        }
    }
}
