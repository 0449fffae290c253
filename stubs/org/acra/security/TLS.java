// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package org.acra.security;

public class TLS {
    public org.acra.security.TLS V1_3;
    public java.lang.String getId() {
        return null;
    }
}
