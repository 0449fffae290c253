// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook;

public class Profile {
    public java.lang.Object e;
    public Profile(org.json.JSONObject a0) {
    }
    public Profile(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, android.net.Uri a5) {
    }
}
