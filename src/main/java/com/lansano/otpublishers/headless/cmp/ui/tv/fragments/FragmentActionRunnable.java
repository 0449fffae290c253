/*
 * Runnable that, when run, calls one of four static TvPurposeListFragment methods on the stored
 * fragment, selected by the id given at construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class FragmentActionRunnable implements Runnable {

    public final int id;
    public final TvPurposeListFragment f;

    public FragmentActionRunnable(TvPurposeListFragment fragment, int id) {
        this.id = id;
        this.f = fragment;
    }

    @Override
    public final void run() {
        // Ids 0, 1 and 2 have their own cases; any other id, including an unexpected one, runs
        // requestInitialFocus.
        switch (id) {
            case 0:
                TvPurposeListFragment.restoreFocusDelayed(this.f);
                return;
            case 1:
                TvPurposeListFragment.announceFocusDelayed(this.f);
                return;
            case 2:
                TvPurposeListFragment.clearFocusLock(this.f);
                return;
        }
        TvPurposeListFragment.requestInitialFocus(this.f);
    }
}
