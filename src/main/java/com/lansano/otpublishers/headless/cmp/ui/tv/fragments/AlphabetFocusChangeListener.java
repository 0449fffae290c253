/*
 * Routes a View focus-change callback to one of four static TvBannerFragment handlers, passing the
 * fragment, view and focus flag. The handler is fixed by the integer given at construction, so one
 * class can serve several views.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class AlphabetFocusChangeListener implements View.OnFocusChangeListener {

    public final int id;
    public final TvBannerFragment f;

    public AlphabetFocusChangeListener(TvBannerFragment fragment, int id) {
        this.id = id;
        this.f = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Ids 0, 1 and 2 each pick a dedicated handler; every other id, negatives included, falls
        // through to onDetailItemFocusChange.
        switch (id) {
            case 0:
                TvBannerFragment.onDetailPageFocusChange(this.f, view, hasFocus);
                return;
            case 1:
                TvBannerFragment.onRightRedirectorFocusChange(this.f, view, hasFocus);
                return;
            case 2:
                TvBannerFragment.onMovingFocusFromButtonFocusChange(this.f, view, hasFocus);
                return;
        }
        TvBannerFragment.onDetailItemFocusChange(this.f, view, hasFocus);
    }
}
