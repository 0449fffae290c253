/*
 * Lifecycle observer that passes every lifecycle event to one of five static VendorListFragment
 * methods, picked once by the constructor id. The switch does not filter by event, so each chosen
 * method receives all events of the observed owner and must decide itself which ones matter.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FilterLifecycleObserver implements LifecycleEventObserver {

    public final int id;
    public final VendorListFragment f;

    public FilterLifecycleObserver(VendorListFragment fragment, int id) {
        this.id = id;
        this.f = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event lifecycleEvent) {
        // Ids 0 to 3 select their own method; any other id runs updateFilterState.
        switch (id) {
            case 0:
                VendorListFragment.restoreFilterState(this.f, source, lifecycleEvent);
                return;
            case 1:
                VendorListFragment.saveFilterState(this.f, source, lifecycleEvent);
                return;
            case 2:
                VendorListFragment.refreshFilterState(this.f, source, lifecycleEvent);
                return;
            case 3:
                VendorListFragment.releaseFilterState(this.f, source, lifecycleEvent);
                return;
        }
        VendorListFragment.updateFilterState(this.f, source, lifecycleEvent);
    }
}
