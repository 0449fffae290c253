// Stand-in for an obfuscated internal class of Play services base; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.common.api.internal;

public class a_2 {
    public java.lang.Object b;
    public java.lang.Object d;
    public java.lang.Object e;
    public java.util.Map i;
    public java.lang.Object j;
    public java.lang.Object k;
    public boolean l;
    public java.lang.Object m;
    public static java.lang.Object d(com.google.android.gms.common.api.internal.a_2 a0) {
        return null;
    }
}
