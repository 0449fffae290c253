// Stand-in for an obfuscated internal class of ACRA; only the members the code calls, inert (defaults, nothing is sent).
package org.acra.file;

public class e_2 {
    public e_2(android.content.Context a0) {
    }
}
