// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class r_2 {
    public static final r_2 a = new r_2();
}
