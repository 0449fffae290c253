// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class l_2 {
    public static final l_2 a = new l_2();
}
