// Stands in for a library value holder interface (the code's lists of it are mapped to the first
// element's value); CompatHelper carries it without holding a value.
package tips;

public interface TipViewHolder {
    default Object getValue() {
        return null;
    }
}
