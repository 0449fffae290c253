// Stand-in for the Facebook SDK's Utility helpers the app calls.
package app.attachment;

import android.net.Uri;
import android.os.Bundle;

public final class AttachmentUtils {
    public static void putIfNotEmpty(Bundle bundle, String key, String value) {
        if (value != null && !value.isEmpty()) {
            bundle.putString(key, value);
        }
    }

    public static boolean isWebUri(Uri uri) {
        return uri != null && ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()));
    }

    /** Whether data use is restricted: the stand-in SDK has no such setting. */
    public static boolean isRestricted() {
        return false;
    }
}
