// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook;

public class l_2 extends java.lang.RuntimeException {
    public l_2(java.lang.String a0, org.json.JSONException a1) {
    }
    public l_2(java.lang.String a0) {
    }
}
