// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package org.acra.file;

public class e_2 {
    public e_2(android.content.Context a0) {
    }
}
