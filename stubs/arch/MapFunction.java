// Stands in for AndroidX arch Function (a one-argument mapping).
package arch;

public interface MapFunction {
    Object apply(Object input);
}
