// Stand-in for the consent library's qrcode.OTQRCodeUtils (not served). No QR encoder is bundled:
// the view gets the link as its description instead of a code image.
package com.lansano.otpublishers.headless.qrcode;

import android.content.Context;
import android.widget.ImageView;

public final class OTQRCodeUtils {

    public static void generateQrCode(String text, Context context, String title, String color, ImageView view) {
        view.setContentDescription(title == null ? text : title + ": " + text);
    }
}
