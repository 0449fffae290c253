// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class a_2 {
    public static final a_2 a = new a_2();
}
