/*
 * Shows a JSON array of purpose entries as a list of read-only names on a TV vendor-detail screen.
 * Each entry's "name" is drawn in the given text color. When accessibility is enabled, each row's
 * focus is also wired so that navigation either stays on the rows or jumps to a button. The last
 * row gets extra down and forward targets so focus cannot run off the end of the list.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.SharedHelpers;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.Helper.FocusHelper;
import com.lansano.otpublishers.headless.UI.Helper.NavigationHelper;
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtilsKt;
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonLayout;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurposeItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final JSONArray jsonArray;
    public final int nextFocusId;
    public final String textColor;
    /**
     * Chooses the focus mode: true keeps each row as its own next-focus target and sends down from
     * the last row to the first button; false redirects rows to nextFocusId and pins the last
     * row's down on itself.
     */
    public final boolean useItemFocus;
    public static final class PurposeViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public PurposeViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.tv_vd_purpose_item);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.textView = (TextView)view;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    /**
     * @param nextFocusId     focus target for items when item focus is not used; -1 falls back to the confirm button
     * */
    public PurposeItemsAdapter(JSONArray jsonArray, String textColor, Context context, int nextFocusId, boolean useItemFocus) {
        Intrinsics.checkNotNullParameter(jsonArray, "jsonArray");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(context, "context");
        this.jsonArray = jsonArray;
        this.textColor = textColor;
        this.context = context;
        this.nextFocusId = nextFocusId;
        this.useItemFocus = useItemFocus;
    }

    public final void bindHolder(PurposeItemsAdapter.PurposeViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders are never reused, so the focus ids set on the last row cannot carry over to
        // another position.
        holder.setIsRecyclable(false);
        try {
            TextView textView = holder.getTextView();
            // The adapter position is read instead of the bind argument; a non-object entry or a
            // missing "name" throws a JSONException, which the catch below handles.
            JSONObject item = this.jsonArray.getJSONObject(holder.getAdapterPosition());
            textView.setText((CharSequence) item.getString("name"));
            // A malformed color string makes parseColor throw, leaving a row that has its text but
            // keeps the default color.
            holder.getTextView().setTextColor(Color.parseColor(this.textColor));
            NavigationHelper.applyFocusColor(holder.getTextView(), this.textColor);
            this.setupFocus(holder);
        } catch (Exception exception) {
            SharedHelpers.logError("error while rendering purpose items in Vendor detail screen ", exception.getMessage(), "OneTrust");
        }

    }

    public final void setupFocus(PurposeItemsAdapter.PurposeViewHolder holder) {
        // All focus wiring applies only under accessibility; otherwise the default focus search is
        // used.
        if (AccessibilityUtilsKt.isAccessibilityEnabled(this.context)) {
            if (!this.useItemFocus) {
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                int focusId = this.nextFocusId;
                // With nextFocusId -1, for example, rows redirect to tv_btn_vl_confirm.
                if (focusId == -1) {
                    focusId = R.id.tv_btn_vl_confirm;
                }
                FocusHelper.setNextFocusRedirect(itemView, focusId);
            } else {
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                FocusHelper.setNextFocusRedirect(itemView, holder.itemView.getId());
            }

            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            FocusHelper.setRedirectFocus(itemView, R.id.vl_focus_redirector);
            // Only the last row qualifies: for an array of 5, position 4.
            if (holder.getAdapterPosition() == this.jsonArray.length() - 1) {
                if (this.useItemFocus) {
                    int firstButtonId = TvButtonLayout.getFirstButtonId();
                    int downId = firstButtonId;
                    // If TvButtonLayout reports no first button (-1), down goes to tv_btn_confirm,
                    // which is a different id from the vl confirm fallback above.
                    if (firstButtonId == -1) {
                        downId = R.id.tv_btn_confirm;
                    }

                    holder.itemView.setNextFocusDownId(downId);
                } else {
                    View lastItemView = holder.itemView;
                    // Pointing down at itself stops focus from leaving the list downward.
                    lastItemView.setNextFocusDownId(lastItemView.getId());
                }

                View lastItemView = holder.itemView;
                // Forward focus on the last row also stays on the row in both modes.
                lastItemView.setNextFocusForwardId(lastItemView.getId());
            }
        }

    }

    @Override
    public int getItemCount() {
        return this.jsonArray.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder always producing a PurposeViewHolder, since only
        // one view type exists.
        this.bindHolder((PurposeItemsAdapter.PurposeViewHolder)holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is not attached to the parent here (false) because RecyclerView attaches item
        // views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_tv_vendor_details_purpose_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new PurposeItemsAdapter.PurposeViewHolder(view);
    }
}
