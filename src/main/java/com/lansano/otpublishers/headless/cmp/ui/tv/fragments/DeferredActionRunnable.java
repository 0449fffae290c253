/*
 * A Runnable that, when run, calls one of two static methods on TvPurposeDetailFragment with the
 * owner fragment, chosen by kind.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import androidx.annotation.NonNull;

public final class DeferredActionRunnable implements Runnable {

    // Selects which of the owner's deferred actions runs
    public final int kind;

    @NonNull
    public final TvPurposeDetailFragment owner;

    public DeferredActionRunnable(@NonNull TvPurposeDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // kind 0 runs applyDeferredFocus.
                TvPurposeDetailFragment.applyDeferredFocus(owner);
                return;
            // Every kind other than 0, not just 1, runs applyDeferredUpdate.
            default:
                TvPurposeDetailFragment.applyDeferredUpdate(owner);
                return;
        }
    }

}
