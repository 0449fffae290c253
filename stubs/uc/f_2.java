// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class f_2 {
    public static final f_2 a = new f_2();
}
