// Stands in for the MaterialDialogs library's SingleButtonCallback (obfuscated name used by the code).
package e3;

public interface l_2 {
    void e(m_2 dialog);
}
