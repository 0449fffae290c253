// Stand-in for the consent library's missing TV SDK list (cmp.ui.tv.fragments.TvSdkListFragment,
// not served): the SDKs of the chosen purpose groups, with the members its focus and dialog helpers
// use.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * Builds a vertical list of focusable text rows, one for each SDK whose group in the saved
 * SDK-to-group map is in groupIds, marked with a check when that SDK's consent status is 1. The
 * static focus helpers set a view's selected state, and the dialog-show and refresh helpers ask
 * sdkList's adapter, when both exist, to redraw.
 */
public class TvSdkListFragment extends DialogFragment {

    public RecyclerView sdkList;
    public TvCmpDialogFragment listener;
    public List<String> groupIds;
    public OTPublishersHeadlessSDK sdk;
    public OTEventListener eventListener;
    public OTConfiguration otConfiguration;
    /** The list's look, shared by every instance. */
    public static ButtonsUiProperty buttonsUiProperty;
    public static boolean useCustomStatusText;
    public static PcData pcData;

    /** The SDKs of groupIds' groups, with their consent state. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        JSONObject sdks = sdk.saved("OT_CMP_INTERNAL_SDK_GROUP_MAP");
        for (Iterator<String> ids = sdks.keys(); ids.hasNext(); ) {
            String id = ids.next();
            if (groupIds.contains(sdks.optString(id))) {
                TextView row = new TextView(requireContext());
                row.setFocusable(true);
                row.setText(id + (sdk.getConsentStatusForSDKId(id) == 1 ? " \u2713" : ""));
                list.addView(row);
            }
        }
        return list;
    }

    public static void onDialogShow(TvSdkListFragment f, DialogInterface dialog) {
        refreshSdkList(f);
    }

    public static void notifyDataChanged(TvSdkListFragment f) {
        if (f.sdkList != null && f.sdkList.getAdapter() != null) {
            f.sdkList.getAdapter().notifyDataSetChanged();
        }
    }

    public static void refreshSdkList(TvSdkListFragment f) {
        notifyDataChanged(f);
    }

    public static void onFirstFocusChange(TvSdkListFragment f, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    public static void onSecondFocusChange(TvSdkListFragment f, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    public static void onThirdFocusChange(TvSdkListFragment f, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    public static void onFourthFocusChange(TvSdkListFragment f, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    public static void onFifthFocusChange(TvSdkListFragment f, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }
}
