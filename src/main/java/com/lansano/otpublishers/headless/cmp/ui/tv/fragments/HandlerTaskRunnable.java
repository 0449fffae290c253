/*
 * Runnable that calls ConsentFragmentHost.showConsentFragment for id 0 and hideConsentFragment for
 * every other id, so one class can be posted for both steps.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class HandlerTaskRunnable implements Runnable {

    public final int id;

    public final ConsentFragmentHost f;

    public HandlerTaskRunnable(ConsentFragmentHost host, int id) {
        this.id = id;
        this.f = host;
    }

    @Override
    public final void run() {
        if (id != 0) {
            ConsentFragmentHost.hideConsentFragment(this.f);
        } else {
            ConsentFragmentHost.showConsentFragment(this.f);
        }
    }
}
