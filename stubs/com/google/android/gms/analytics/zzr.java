// Stand-in for an obfuscated internal class of Google Analytics (play-services-analytics); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.analytics;

public class zzr {
    public java.util.ArrayList b;
}
