package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences;

import java.io.IOException;
import java.util.ArrayList;

import pl.evdedex.plotek.model.Item;

/**
 * Small helpers the build shared between many callers (layout inflation, string joins, list
 * access, new items, log lines).
 */
public final class SharedHelpers {

    /** Inflates layout into root, the inflater coming from parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** Logs prefix + profileId at level, then opens the preferences of profile profileId2. */
    public static SharedPreferences logAndOpenProfilePreferences(String prefix, String profileId, String tag, int level, Context context,
            SharedPreferences defaults, String profileId2) {
        Log.println(level, tag, prefix + profileId);
        return new MultiProfilePreferences(context, defaults, profileId2);
    }

    /** Skips the null value the reader stands on and returns the error to throw. */
    public static IllegalArgumentException skipNullValue(JsonReader reader, String message) throws IOException {
        reader.skipValue();
        return new IllegalArgumentException(message);
    }

    /** The element k places from the end. */
    public static Object fromEnd(ArrayList list, int k) {
        return list.get(list.size() - k);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A new item of the given type. */
    public static Item newItem(int type) {
        Item item = new Item();
        item.setType(type);
        return item;
    }

    /** Logs an error: message followed by detail. */
    public static void logError(String message, String detail, String tag) {
        Log.e(tag, message + detail);
    }
}
