/*
 * Shows a purpose's options in a RecyclerView. Each row holds a checkbox and a radio button, and
 * selectionType ("CHECKBOXES" or "BUTTONS") decides which one is shown. Binding reads each
 * option's saved consent from UcPurposesDataHandler. Clicks pass through PurposeClickListener to
 * the static handlers, which write consent back through the same handler and update the model's
 * consentStatus. In button mode, selectedPosition keeps the last tapped row, so the rebind after a
 * click shows that row checked.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Helper.UcPurposesDataHandler;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.DataModels.PurposeOptionModel;
import com.lansano.otpublishers.headless.UI.PurposesRefreshListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UcPurposesAdapter extends RecyclerView.Adapter implements PurposesRefreshListener {

    /**
     * A raw list whose elements are cast to PurposeOptionModel wherever they are read; row
     * positions index into it directly.
     */
    public final ArrayList options;
    public final String optionType;
    public final String selectionType;
    public final UcPurposesDataHandler ucPurposesDataHandler;
    public final boolean enabled;
    /**
     * The row chosen by the last single-selection click, or -1 until one is made. While it is -1,
     * radio states come from stored consent.
     */
    public int selectedPosition;

    public UcPurposesAdapter(@NonNull ArrayList otUcPurposesOptionsModelArrayList, @NonNull String selectionType, @NonNull UcPurposesDataHandler ucPurposesDataHandler, boolean enabled) {
        super();
        Intrinsics.checkNotNullParameter(otUcPurposesOptionsModelArrayList, "otUcPurposesOptionsModelArrayList");
        Intrinsics.checkNotNullParameter(selectionType, "selectionType");
        Intrinsics.checkNotNullParameter(ucPurposesDataHandler, "ucPurposesDataHandler");

        this.options = otUcPurposesOptionsModelArrayList;
        this.optionType = "customPrefOptionType";
        this.selectionType = selectionType;
        this.ucPurposesDataHandler = ucPurposesDataHandler;
        this.enabled = enabled;
        this.selectedPosition = -1;
    }

    /**
     * Each bind installs a new type-0 listener for this row, replacing the old one, so a recycled
     * holder does not keep a previous row's position.
     */
    public final void setClickListener(PurposesViewHolder holder, int position) {
        holder.checkBox.setOnClickListener(new PurposeClickListener(holder, this, position, 0));
    }

    /**
     * Checked stores consent true and sets consentStatus to "OPT_IN"; unchecked stores false and
     * "OPT_OUT". The checkbox has already toggled when onClick runs, so isChecked gives the state
     * the user now sees. The row is not rebound.
     */
    public static final void onCheckboxClick(PurposesViewHolder holder,
                                             UcPurposesAdapter adapter, int position, View view) {

        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (holder.checkBox.isChecked()) {
            UcPurposesDataHandler ucPurposesDataHandler = adapter.ucPurposesDataHandler;
            String str = ((PurposeOptionModel)adapter.options.get(position)).purposeId;
            String customPreferenceId = ((PurposeOptionModel)adapter.options.get(position)).customPreferenceId;
            ucPurposesDataHandler.updateOptionConsent(str, ((PurposeOptionModel)adapter.options.get(position)).optionId, true);
            ((PurposeOptionModel)adapter.options.get(position)).consentStatus = "OPT_IN";
        } else {
            UcPurposesDataHandler ucPurposesDataHandler = adapter.ucPurposesDataHandler;
            String str = ((PurposeOptionModel)adapter.options.get(position)).purposeId;
            String customPreferenceId = ((PurposeOptionModel)adapter.options.get(position)).customPreferenceId;
            ucPurposesDataHandler.updateOptionConsent(str, ((PurposeOptionModel)adapter.options.get(position)).optionId, false);
            ((PurposeOptionModel)adapter.options.get(position)).consentStatus = "OPT_OUT";
        }
    }

    /**
     * Makes the tapped row the only chosen option. It checks the radio button, stores the row in
     * selectedPosition, saves consent true for that row and false for every other row, then
     * rebinds all rows. For example, tapping row 2 of four saves true for row 2 and false for rows
     * 0, 1 and 3, and the rebind checks only row 2. Only the tapped option's consentStatus changes
     * in the model.
     */
    public static final void onSingleSelectionClick(PurposesViewHolder holder,
                                                    UcPurposesAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        holder.radioButton.setChecked(true);
        adapter.selectedPosition = position;

        UcPurposesDataHandler ucPurposesDataHandler = adapter.ucPurposesDataHandler;
        String dataOf = ((PurposeOptionModel)adapter.options.get(position)).purposeId;
        String customPreferenceId = ((PurposeOptionModel)adapter.options.get(position)).customPreferenceId;

        boolean b = true;
        ucPurposesDataHandler.updateOptionConsent(dataOf, ((PurposeOptionModel)adapter.options.get(position)).optionId, b);
        // Opt out of every other option, since only one may be selected
        for (int size = adapter.options.size(), i = 0; i < size; ++i) {
            if (i != position) {
                UcPurposesDataHandler ucPurposesDataHandler2 = adapter.ucPurposesDataHandler;
                String dataOrder = ((PurposeOptionModel)adapter.options.get(i)).purposeId;
                String otherCustomPreferenceId = ((PurposeOptionModel)adapter.options.get(i)).customPreferenceId;
                b = false;

                ucPurposesDataHandler2.updateOptionConsent(dataOrder, ((PurposeOptionModel)adapter.options.get(i)).optionId, b);
            }
        }
        ((PurposeOptionModel)adapter.options.get(position)).consentStatus = "OPT_IN";
        // Each row is inflated on its own, so radio buttons in other rows cannot share a group
        // with this one. Rebinding with the new selectedPosition is what unchecks them.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        this.bindViewHolder((PurposesViewHolder)viewHolder);
    }

    /**
     * Takes the row from holder.getAdapterPosition() and applies the enabled flag to both
     * controls. selectionType then picks the visible control and its checked state. Any other
     * selectionType leaves visibility and checked state as the layout or an earlier bind left
     * them.
     */
    public final void bindViewHolder(@NonNull PurposesViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int adapterPosition = holder.getAdapterPosition();
        holder.checkBox.setEnabled(this.enabled);
        holder.radioButton.setEnabled(this.enabled);
        // optionType is final and is set only in the constructor to this value, so this branch
        // runs on every bind.
        if (Intrinsics.areEqual(this.optionType,"customPrefOptionType")) {
            boolean checkboxesMode = Intrinsics.areEqual("CHECKBOXES", this.selectionType);
            boolean singleMode = Intrinsics.areEqual("BUTTONS", this.selectionType);
            if (checkboxesMode) {
                // 8 is View.GONE and 0 is View.VISIBLE, so this hides the radio button and shows
                // the checkbox.
                holder.radioButton.setVisibility(8);
                holder.checkBox.setVisibility(0);
                holder.checkBox.setText(((PurposeOptionModel)options.get(adapterPosition)).optionName);
                CheckBox checkBox = holder.checkBox;
                boolean b = false;
                String id = ((PurposeOptionModel)options.get(adapterPosition)).optionId;
                // The box is checked only when the option id, purpose id and custom preference id
                // are all non-null and the handler returns 1. A null id, a null result or any
                // other number leaves the box unchecked.
                if (id != null) {
                    Integer statusOf = null;
                    String dataOf = ((PurposeOptionModel)options.get(adapterPosition)).purposeId;
                    if (dataOf != null) {
                        String customPreferenceId = ((PurposeOptionModel)options.get(adapterPosition)).customPreferenceId;
                        if (customPreferenceId != null) {
                            statusOf = ucPurposesDataHandler.getOptionConsent(id, dataOf, customPreferenceId);
                        }
                    }
                    if (statusOf != null && statusOf.intValue() == 1) {
                        b = true;
                    }
                }
                checkBox.setChecked(b);
                this.setClickListener(holder, adapterPosition);
            } else if (singleMode) {
                holder.radioButton.setText(((PurposeOptionModel)options.get(adapterPosition)).optionName);
                holder.radioButton.setTag(adapterPosition);
                holder.checkBox.setVisibility(8);
                holder.radioButton.setVisibility(0);
                // Before any click in button mode, several rows can show checked if several
                // options are stored as 1. After a click, the checked state follows
                // selectedPosition alone.
                if (this.selectedPosition == -1) {
                    RadioButton radioButton = holder.radioButton;
                    boolean b = false;
                    String id = ((PurposeOptionModel)options.get(adapterPosition)).optionId;
                    if (id != null) {
                        Integer statusOf = null;
                        String dataOf = ((PurposeOptionModel)options.get(adapterPosition)).purposeId;
                        if (dataOf != null) {
                            String customPreferenceId = ((PurposeOptionModel)options.get(adapterPosition)).customPreferenceId;
                            if (customPreferenceId != null) {
                                statusOf = ucPurposesDataHandler.getOptionConsent(id, dataOf, customPreferenceId);
                            }
                        }
                        if (statusOf != null && statusOf.intValue() == 1) {
                            b = true;
                        }
                    }

                    radioButton.setChecked(b);
                } else {
                    holder.radioButton.setChecked(adapterPosition == this.selectedPosition);
                }
            }

            // This listener is set on every bind, whatever the mode. In checkbox mode the radio
            // button is GONE, so it gets no clicks.
            holder.radioButton.setOnClickListener(new PurposeClickListener(holder, this, adapterPosition, 1));
        }
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView adds item views itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.ot_uc_purposes_options_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new PurposesViewHolder(view);
    }

    /**
     * Only refresh type 4 redraws the rows; every other type is ignored.
     */
    @Override
    public final void onDataChanged(int refreshType) {
        if (refreshType == 4) {
            this.notifyDataSetChanged();
        }

    }

    /**
     * Looks up the row's checkbox (multi_selection) and radio button (single_selection) once, so
     * later binds reuse them.
     */
    public static final class PurposesViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final RadioButton radioButton;

        public PurposesViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.multi_selection);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.checkBox = (CheckBox)view;
            view = itemView.findViewById(R.id.single_selection);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.radioButton = (RadioButton)view;
        }
    }
}
