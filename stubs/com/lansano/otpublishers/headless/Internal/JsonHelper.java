// Stand-in for the consent library's Internal.JsonHelper (not served): empty checks on JSON values.
package com.lansano.otpublishers.headless.Internal;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonHelper {

    public static boolean isEmpty(JSONObject o) {
        return o == null || o.length() == 0;
    }

    public static boolean isNullOrEmpty(JSONObject o) {
        return isEmpty(o);
    }

    public static boolean isEmptyArray(JSONArray a) {
        return a == null || a.length() == 0;
    }

    public static boolean isEmpty(JSONArray a) {
        return isEmptyArray(a);
    }

    public static boolean isNullOrEmpty(JSONArray a) {
        return isEmptyArray(a);
    }
}
