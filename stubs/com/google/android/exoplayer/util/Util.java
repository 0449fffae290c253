// Stand-in for ExoPlayer's Util: the user agent.
package com.google.android.exoplayer.util;

import android.content.Context;

public final class Util {
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + android.os.Build.VERSION.RELEASE + ") ExoPlayerLib/1.5";
    }
}
