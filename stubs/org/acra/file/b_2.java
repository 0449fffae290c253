// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package org.acra.file;

public class b_2 {
}
