// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class t_2 {
    public static final t_2 a = new t_2();
}
