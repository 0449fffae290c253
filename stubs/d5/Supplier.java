// Stands in for Fresco's Supplier.
package d5;

public interface Supplier {
    Object get();
}
