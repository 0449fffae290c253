// Stand-in for Facebook's FacebookSdk: the application context; install reports send nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void publishInstallAndWaitForResponse(Context context, String applicationId) {
    }
}
