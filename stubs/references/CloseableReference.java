// Stands in for Fresco's CloseableReference: a reference to a value released when closed.
package references;

public class CloseableReference {
    public Object value;

    public CloseableReference(Object value) {
        this.value = value;
    }
}
