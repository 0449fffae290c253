// Stand-in for Play services' internal executor factory type (obfuscated zam); inert.
package com.google.android.gms.internal.base;

public interface zam {
}
