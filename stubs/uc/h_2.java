// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class h_2 {
    public static final h_2 a = new h_2();
}
