// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class o_2 {
    public static final o_2 a = new o_2();
}
