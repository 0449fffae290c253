// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.login;

public class LoginLogger {
    public java.lang.Object logger;
}
