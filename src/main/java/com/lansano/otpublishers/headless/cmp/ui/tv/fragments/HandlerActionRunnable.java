/*
 * Runnable that calls TvSdkListFragment.refreshSdkList when constructed with id 0, and
 * notifyDataChanged for any other id, on the stored fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class HandlerActionRunnable implements Runnable {

    public final int id;
    public final TvSdkListFragment f;

    public HandlerActionRunnable(TvSdkListFragment fragment, int id) {
        this.id = id;
        this.f = fragment;
    }

    @Override
    public final void run() {
        if (id != 0) {
            TvSdkListFragment.notifyDataChanged(this.f);
        } else {
            TvSdkListFragment.refreshSdkList(this.f);
        }
    }
}
