// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class c_2 {
    public static final c_2 a = new c_2();
}
