// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook;

public class RequestCallback {
    public java.lang.Object onCompleted(com.facebook.GraphResponse a0) {
        return null;
    }
}
