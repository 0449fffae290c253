// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class b_2 {
    public static final b_2 a = new b_2();
}
