/*
 * Forwards each click on one adapter row to UcPurposesAdapter's static handlers, so one class
 * serves both the checkbox and the radio button of a row. A listenerType of 0 goes to
 * onCheckboxClick and any other value to onSingleSelectionClick. The row position is fixed when
 * bind creates the listener.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;

public final class PurposeClickListener implements View.OnClickListener {

    // 0 handles checkbox clicks, any other value single-selection clicks
    public final int listenerType;

    public final UcPurposesAdapter.PurposesViewHolder holder;

    public final UcPurposesAdapter adapter;

    public final int position;

    public PurposeClickListener(UcPurposesAdapter.PurposesViewHolder holder,
                                UcPurposesAdapter adapter, int position, int listenerType){

        this.listenerType=listenerType;
        this.holder=holder;
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public final void onClick(View view) {
        switch (listenerType) {
        case 0:
            UcPurposesAdapter.onCheckboxClick(holder, adapter, position, view);
            break;
        default:
            UcPurposesAdapter.onSingleSelectionClick(holder, adapter, position, view);
            break;
        }
    }
}
