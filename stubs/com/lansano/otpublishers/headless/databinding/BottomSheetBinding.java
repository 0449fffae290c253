// Stand-in for the consent library's generated view binding databinding.BottomSheetBinding (not served).
package com.lansano.otpublishers.headless.databinding;

import android.view.View;

public final class BottomSheetBinding implements l2.ViewBinding {

    public final View rootView;

    public BottomSheetBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
