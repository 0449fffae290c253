// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class p_2 {
    public static final p_2 a = new p_2();
}
