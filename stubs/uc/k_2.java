// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class k_2 {
    public static final k_2 a = new k_2();
}
