// Stands in for Gson's ObjectConstructor.
package collections;

public interface InstanceFactory {
    Object create();
}
