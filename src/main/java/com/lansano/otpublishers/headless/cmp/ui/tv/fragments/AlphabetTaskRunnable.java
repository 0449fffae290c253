/*
 * Runnable that, when run, calls one of three static TvBannerFragment methods on the stored
 * fragment, picked by the id passed to the constructor.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class AlphabetTaskRunnable implements Runnable {

    public final int id;
    public final TvBannerFragment f;

    public AlphabetTaskRunnable(TvBannerFragment fragment, int id) {
        this.id = id;
        this.f = fragment;
    }

    @Override
    public final void run() {
        // Ids 0 and 1 have their own cases; any other id runs announceFirstDetailItem.
        switch (id) {
            case 0:
                TvBannerFragment.focusFirstDetailItem(this.f);
                return;
            case 1:
                TvBannerFragment.updateFocusOrder(this.f);
                return;
        }
        TvBannerFragment.announceFirstDetailItem(this.f);
    }
}
