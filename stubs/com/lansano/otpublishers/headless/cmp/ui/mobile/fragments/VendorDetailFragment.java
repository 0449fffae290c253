// Stand-in for the consent library's missing mobile vendor details screen (cmp.ui.mobile.fragments.
// VendorDetailFragment, not served), with the views and data its disclosure callback reads.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData;

public class VendorDetailFragment extends Fragment {

    public String vendorId;
    public DetailsUIProperty detailsUiProperty;
    public OTConfiguration adapterConfig;
    public PurposeData purposeData;
    public View disclosureLayout;
    public View disclosureLabel;
    public RecyclerView disclosureRv;
    public TextView domainUsedTitle;
    public RecyclerView domainUsedRv;

    public static DetailsUIProperty getDetailsUiProperty(VendorDetailFragment f) {
        return f.detailsUiProperty;
    }

    public static OTConfiguration getAdapterConfig(VendorDetailFragment f) {
        return f.adapterConfig;
    }

    public static PurposeData getPurposeData(VendorDetailFragment f) {
        return f.purposeData;
    }

    public static View getDisclosureLayout(VendorDetailFragment f) {
        return f.disclosureLayout;
    }

    public static View getDisclosureLabel(VendorDetailFragment f) {
        return f.disclosureLabel;
    }

    public static RecyclerView getDisclosureRecyclerView(VendorDetailFragment f) {
        return f.disclosureRv;
    }

    public static TextView getDomainUsedTitle(VendorDetailFragment f) {
        return f.domainUsedTitle;
    }

    public static RecyclerView getDomainUsedRecyclerView(VendorDetailFragment f) {
        return f.domainUsedRv;
    }

    public static Context getFragmentContext(VendorDetailFragment f) {
        return f.getContext();
    }

    public static String getVendorId(VendorDetailFragment f) {
        return f.vendorId;
    }
}
