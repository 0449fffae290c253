// Stand-in for Facebook's FacebookSdk settings (obfuscated com.facebook.r_2): a the logging
// behaviors, c the app id (system property "facebook.app.id"), h the application context, l and m
// its feature flags; a() is its executor.
package com.facebook;

import android.content.Context;
import android.os.AsyncTask;
import java.util.HashSet;
import java.util.concurrent.Executor;

public final class r_2 {
    public static final HashSet<Object> a = new HashSet<>();
    public static String c = System.getProperty("facebook.app.id");
    public static Context h = FacebookSdk.getApplicationContext();
    public static boolean l;
    public static boolean m;

    public static Executor a() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
