// Stand-in for the consent library's missing QR code dialog (cmp.ui.tv.fragments.
// QrCodeDialogFragment, not served): shows a link's text and address; no QR encoder is bundled.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty;

public class QrCodeDialogFragment extends DialogFragment {

    public static ButtonsUiProperty uiProperty;

    public String url;
    public String linkText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(requireContext());
        view.setText(linkText == null ? url : linkText + "\n" + url);
        return view;
    }
}
