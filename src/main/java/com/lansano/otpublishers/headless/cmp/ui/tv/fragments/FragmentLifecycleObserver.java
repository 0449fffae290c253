/*
 * A lifecycle observer that passes each event, with its source, to one of two static handlers on
 * ConsentFragmentHost, chosen by kind. One instance can therefore watch the fragment's lifecycle
 * and another its view's lifecycle, both with the same owner.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentLifecycleObserver implements LifecycleEventObserver {

    // Selects which of the owner's handlers receives the events
    public final int kind;

    @NonNull
    public final ConsentFragmentHost owner;

    public FragmentLifecycleObserver(@NonNull ConsentFragmentHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (kind) {
            // kind 0 sends events to onFragmentStateChanged.
            case 0:
                ConsentFragmentHost.onFragmentStateChanged(owner, source, event);
                return;
            // Every kind other than 0 sends events to onViewStateChanged.
            default:
                ConsentFragmentHost.onViewStateChanged(owner, source, event);
                return;
        }
    }

}
