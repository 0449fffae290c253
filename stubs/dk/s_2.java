// Stands in for the Twitter Kit's SessionMonitor.MonitorState (obfuscated name used by the code):
// b whether a check runs now, c when the last one finished.
package dk;

public class s_2 {
    public boolean b;
    public long c;
}
