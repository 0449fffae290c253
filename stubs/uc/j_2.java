// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class j_2 {
    public static final j_2 a = new j_2();
}
