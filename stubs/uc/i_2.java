// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class i_2 {
    public static final i_2 a = new i_2();
}
