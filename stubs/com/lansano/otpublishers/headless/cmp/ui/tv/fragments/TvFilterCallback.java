// Stand-in for the consent library's cmp.ui.tv.fragments.TvFilterCallback (not served): told the
// purpose groups chosen in the TV filter sheet.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import java.util.List;

public interface TvFilterCallback {

    void onFiltersApplied(List<String> groupIds);
}
