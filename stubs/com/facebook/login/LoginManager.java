// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.login;

public class LoginManager {
    public java.lang.Object c;
    public static com.facebook.login.LoginManager a() {
        return null;
    }
    public com.facebook.login.LoginManager getInstance() {
        return null;
    }
}
