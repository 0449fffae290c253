// Stands in for Fresco's CloseableReference; the code uses it only as a log tag class.
package ref;

public class ManagedReference {
}
