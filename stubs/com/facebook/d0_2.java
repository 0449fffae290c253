// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook;

public class d0_2 {
    public com.facebook.d0_2 GET;
}
