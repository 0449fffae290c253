// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class e_2 {
    public static final e_2 a = new e_2();
}
