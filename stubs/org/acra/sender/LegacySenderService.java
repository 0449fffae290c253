// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package org.acra.sender;

public class LegacySenderService {
    public java.lang.Object a;
    public org.acra.sender.LegacySenderService stopSelf() {
        return null;
    }
}
