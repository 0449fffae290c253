// Stand-in for the consent library's phone vendor list (UI.fragment.VendorListFragment, not
// served): the TV vendor list stand-in, whose buttons save the vendor choices and close it.
package com.lansano.otpublishers.headless.UI.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansano.otpublishers.headless.Internal.Event.EventHelper;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.adapter.AdapterCallback;

public class VendorListFragment extends com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListFragment {

    public OTPublishersHeadlessSDK sdk;
    public AdapterCallback listener;

    public static final class Factory {

        public static VendorListFragment create(EventHelper eventHelper, OTConfiguration configuration) {
            VendorListFragment f = new VendorListFragment();
            f.eventListener = eventHelper == null ? null : eventHelper.listener;
            f.otConfiguration = configuration;
            return f;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        otPublishersHeadlessSDK = sdk;
        otVendorUtils = sdk.getOtVendorUtils();
        hostListener = action -> {
            sdk.saveConsent(action == 31 ? "VendorList - Allow All" : action == 32 ? "VendorList - Reject All" : "VendorList - Confirm");
            dismiss();
        };
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
