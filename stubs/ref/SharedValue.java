// Stands in for Fresco's SharedReference: a value shared by several references.
package ref;

public class SharedValue {
    private final Object value;

    public SharedValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
