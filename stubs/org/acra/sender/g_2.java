// Stand-in for an obfuscated internal class of ACRA; only the members the code calls, inert (defaults, nothing is sent).
package org.acra.sender;

public class g_2 {
}
