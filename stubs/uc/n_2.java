// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class n_2 {
    public static final n_2 a = new n_2();
}
