/*
 * Fills the disclosure and domains-used sections of VendorDetailFragment once a vendor's
 * disclosure JSON arrives. showDisclosureDetails reads the fragment's views, details UI property,
 * adapter config and purpose data through static accessors. It shows the disclosure list when the
 * JSON has a non-empty "disclosures" array, then shows or hides the domains list according to a
 * "domains" array. The vendor JSON given at construction goes only to the disclosure adapter.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.JsonHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosureAdapter;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DomainUsedAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.view.ViewCompat;

public final class VendorDisclosureCallback {
    public final VendorDetailFragment fragment;
    public final JSONObject vendorObject;

    public VendorDisclosureCallback(VendorDetailFragment vendorDetailFragment, JSONObject jSONObject) {
        this.fragment = vendorDetailFragment;
        this.vendorObject = jSONObject;
    }

    /**
     * Each view accessor that returns null raises Kotlin's uninitialized-property exception named
     * after that view, so the fragment's views must be bound before this runs. A JSONException
     * from reading either array is logged by the catch at the end and stops the update there, and
     * sections already changed keep their new visibility.
     */
    public final void showDisclosureDetails(JSONObject disclosure) {
        OTLogger.logDebug("VendorDetail", "onDisclosureFetched: " + disclosure);
        if (disclosure != null) {
            VendorDetailFragment fragment = this.fragment;
            JSONObject vendorObject = this.vendorObject;
            DetailsUIProperty uiProperty = VendorDetailFragment.getDetailsUiProperty(fragment);
            // Without a details UI property the method returns without touching any view, just as
            // it does for a null disclosure.
            if (uiProperty != null) {
                DisclosureAdapter disclosureAdapter = new DisclosureAdapter(disclosure, uiProperty, vendorObject,
                        VendorDetailFragment.getAdapterConfig(fragment), VendorDetailFragment.getPurposeData(fragment));
                try {
                    // An empty disclosure object hides the whole section (8 is View.GONE). With no
                    // keys it has no "domains" either, so the section stays hidden.
                    if (JsonHelper.isNullOrEmpty(disclosure)) {
                        View disclosureLayout = VendorDetailFragment.getDisclosureLayout(fragment);
                        if (disclosureLayout == null) {
                            Intrinsics.throwUninitializedProperty("disclosureLyt");
                            throw null;
                        }
                        disclosureLayout.setVisibility(8);
                    }
                    // The list appears only for a present, non-empty "disclosures" array.
                    // getJSONArray throws JSONException if the key holds something that is not an
                    // array.
                    if (!JsonHelper.isNullOrEmpty(disclosure) && disclosure.has("disclosures")
                            && disclosure.getJSONArray("disclosures").length() > 0) {
                        View disclosureLayout = VendorDetailFragment.getDisclosureLayout(fragment);
                        if (disclosureLayout == null) {
                            Intrinsics.throwUninitializedProperty("disclosureLyt");
                            throw null;
                        }
                        disclosureLayout.setVisibility(0);
                        View disclosureLabel = VendorDetailFragment.getDisclosureLabel(fragment);
                        if (disclosureLabel == null) {
                            Intrinsics.throwUninitializedProperty("disclosureLabel");
                            throw null;
                        }
                        disclosureLabel.setVisibility(0);
                        RecyclerView disclosureRv = VendorDetailFragment.getDisclosureRecyclerView(fragment);
                        if (disclosureRv == null) {
                            Intrinsics.throwUninitializedProperty("disclosureRv");
                            throw null;
                        }
                        // RecyclerView lays out nothing without a layout manager, so one bound to
                        // the fragment's context is set before the adapter.
                        disclosureRv.setLayoutManager(new LinearLayoutManager(VendorDetailFragment.getFragmentContext(fragment)));
                        RecyclerView disclosureRv2 = VendorDetailFragment.getDisclosureRecyclerView(fragment);
                        if (disclosureRv2 == null) {
                            Intrinsics.throwUninitializedProperty("disclosureRv");
                            throw null;
                        }
                        disclosureRv2.setAdapter(disclosureAdapter);
                    }
                    // Defaults to an empty array, so a disclosure without "domains" takes the hide
                    // branch below. For example, an object holding only a "disclosures" array
                    // shows that list but hides the domains title.
                    JSONArray domains = new JSONArray();
                    if (disclosure.has("domains")) {
                        domains = disclosure.getJSONArray("domains");
                    }
                    if (domains != null) {
                        // An empty array is nulled so it is handled like a missing one, and only
                        // arrays with at least one entry reach the show branch.
                        if (domains.length() <= 0) {
                            domains = null;
                        }
                        if (domains != null) {
                            // The container is made visible here as well, so a vendor with domains
                            // but no "disclosures" array still gets the section.
                            View disclosureLayout = VendorDetailFragment.getDisclosureLayout(fragment);
                            if (disclosureLayout == null) {
                                Intrinsics.throwUninitializedProperty("disclosureLyt");
                                throw null;
                            }
                            disclosureLayout.setVisibility(0);
                            View domainUsedTitle = VendorDetailFragment.getDomainUsedTitle(fragment);
                            if (domainUsedTitle == null) {
                                Intrinsics.throwUninitializedProperty("domainUsedTitle");
                                throw null;
                            }
                            domainUsedTitle.setVisibility(0);
                            TextView domainUsedTitle2 = VendorDetailFragment.getDomainUsedTitle(fragment);
                            if (domainUsedTitle2 == null) {
                                Intrinsics.throwUninitializedProperty("domainUsedTitle");
                                throw null;
                            }
                            PurposeData purposeData = VendorDetailFragment.getPurposeData(fragment);
                            // The title text comes from purpose data. With none, the text is set
                            // to null and the title shows no text.
                            domainUsedTitle2.setText(purposeData != null ? purposeData.getDomainsUsedTitle() : null);
                            TextView domainUsedTitle3 = VendorDetailFragment.getDomainUsedTitle(fragment);
                            if (domainUsedTitle3 == null) {
                                Intrinsics.throwUninitializedProperty("domainUsedTitle");
                                throw null;
                            }
                            // Marks the title as an accessibility heading, so screen readers can
                            // jump to this section.
                            ViewCompat.setAccessibilityHeading(domainUsedTitle3, true);
                            PurposeData purposeData2 = VendorDetailFragment.getPurposeData(fragment);
                            // Without purpose data no adapter is built, and the RecyclerView is
                            // given a null adapter.
                            DomainUsedAdapter domainUsedAdapter = purposeData2 != null
                                    ? new DomainUsedAdapter(domains, purposeData2, uiProperty,
                                    VendorDetailFragment.getAdapterConfig(fragment)) : null;
                            RecyclerView domainUsedRv = VendorDetailFragment.getDomainUsedRecyclerView(fragment);
                            if (domainUsedRv == null) {
                                Intrinsics.throwUninitializedProperty("domainUsedRv");
                                throw null;
                            }
                            domainUsedRv.setLayoutManager(new LinearLayoutManager(VendorDetailFragment.getFragmentContext(fragment)));
                            RecyclerView domainUsedRv2 = VendorDetailFragment.getDomainUsedRecyclerView(fragment);
                            if (domainUsedRv2 == null) {
                                Intrinsics.throwUninitializedProperty("domainUsedRv");
                                throw null;
                            }
                            domainUsedRv2.setAdapter(domainUsedAdapter);
                            // Returning here skips the hide-and-log steps that follow, which run
                            // only for missing or empty domains.
                            return;
                        }
                    }
                    // No domains to show: hide the section title
                    View domainUsedTitle = VendorDetailFragment.getDomainUsedTitle(fragment);
                    if (domainUsedTitle == null) {
                        Intrinsics.throwUninitializedProperty("domainUsedTitle");
                        throw null;
                    }
                    domainUsedTitle.setVisibility(8);
                    OTLogger.logDebug("VendorDetail", "empty domains for vendor id " + VendorDetailFragment.getVendorId(fragment));
                } catch (JSONException e) {
                    OTLogger.logError("VendorDetail", "showVendorDisclosureDetails: " + e);
                }
            }
        }
    }
}
