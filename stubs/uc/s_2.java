// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class s_2 {
    public static final s_2 a = new s_2();
}
