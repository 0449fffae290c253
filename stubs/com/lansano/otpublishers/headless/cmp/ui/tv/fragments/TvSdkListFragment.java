// Stand-in for the consent library's missing TV SDK list (cmp.ui.tv.fragments.TvSdkListFragment,
// not served), with the members its focus and dialog helpers use.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

public class TvSdkListFragment extends DialogFragment {

    public RecyclerView sdkList;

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
