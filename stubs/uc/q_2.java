// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class q_2 {
    public static final q_2 a = new q_2();
}
