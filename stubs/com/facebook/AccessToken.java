// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook;

public class AccessToken {
    public java.lang.Object e;
    public java.lang.Object l;
    public static com.facebook.AccessToken a(org.json.JSONObject a0) {
        return null;
    }
    public static com.facebook.AccessToken b() {
        return null;
    }
    public static boolean d() {
        return false;
    }
    public static java.lang.Object e() {
        return null;
    }
    public static com.facebook.AccessToken getCurrentAccessToken() {
        return null;
    }
    public java.util.Date getExpires() {
        return null;
    }
    public java.lang.String getToken() {
        return null;
    }
}
