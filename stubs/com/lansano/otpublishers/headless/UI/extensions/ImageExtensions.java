// Stand-in for the consent library's UI.extensions.ImageExtensions (not served). No image loader is
// bundled: the view shows the placeholder drawable.
package com.lansano.otpublishers.headless.UI.extensions;

import android.widget.ImageView;

public final class ImageExtensions {

    public static void loadImage(int placeholder, int timeoutMs, ImageView view, String proxyUrl, String url, String tag) {
        view.setImageResource(placeholder);
    }
}
