// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class d_2 {
    public static final d_2 a = new d_2();
}
