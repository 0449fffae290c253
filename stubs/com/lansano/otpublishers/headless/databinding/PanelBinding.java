// Stand-in for the consent library's generated view binding databinding.PanelBinding (not served).
package com.lansano.otpublishers.headless.databinding;

import android.view.View;

public final class PanelBinding implements l2.ViewBinding {

    public final View rootView;

    public PanelBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
