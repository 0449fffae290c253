package app.model;

/**
 * value is fixed after construction.
 */
public final class CategoryReselectedEvent {
    public final String value;

    public CategoryReselectedEvent(String value) {
        this.value = value;
    }
}
