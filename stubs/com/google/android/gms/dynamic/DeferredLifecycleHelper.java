// Stand-in for a class of Play services base; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.dynamic;

public class DeferredLifecycleHelper {
    public com.google.android.gms.dynamic.LifecycleDelegate a;
    public java.lang.Object b;
    public java.util.ArrayList c;
}
