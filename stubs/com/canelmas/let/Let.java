// Stand-in for the Let permission library: results are not dispatched to annotated methods.
package com.canelmas.let;

import android.app.Activity;

public final class Let {
    public static void handle(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
