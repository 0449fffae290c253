// Stand-in for a class of Play services base; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.dynamic;

public class LifecycleDelegate {
}
