// Stands in for Fresco's entry point: Fresco.initialize and the controller builder supplier it keeps.
package imaging;

import android.content.Context;

import imageloading.ImageRequestConfig;

public final class ImageRequestDefaults {
    public static ImageRequestConfig config;

    public static void initialize(Context context) {
        config = new ImageRequestConfig(context.getApplicationContext());
    }
}
