// Stands in for the crash reporter's log line filter interface (obfuscated name used by the code).
package wh;

public interface g_2 {
    boolean apply_2(Object line);
}
