// Stands in for one of Crashlytics' report encoders (its shared instance).
package uc;

public final class m_2 {
    public static final m_2 a = new m_2();
}
