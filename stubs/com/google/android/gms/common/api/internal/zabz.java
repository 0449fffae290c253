// Stand-in for an obfuscated internal class of Play services base; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.common.api.internal;

public interface zabz {
}
