// Stand-in for a class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook;

public class TokenRefreshDispatcher {
    public java.lang.Object dispatch(java.lang.Object a0) {
        return null;
    }
}
