// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class g_2 {
    public static final g_2 a = new g_2();
}
