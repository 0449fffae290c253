// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook;

public class l_2 {
    public l_2(java.lang.String a0, org.json.JSONException a1) {
    }
    public l_2(java.lang.String a0) {
    }
}
