// Stands in for the transport runtime's SQLiteEventStore.Function (reads a cursor into a value).
package l8;

public interface n_2 {
    Object apply(Object input);
}
