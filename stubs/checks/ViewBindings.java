// Stands in for Fresco's Preconditions (checkArgument).
package checks;

public final class ViewBindings {
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
