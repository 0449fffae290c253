package events;

/**
 * Told when a watched list is cleared or one of its items changes.
 */
public interface ChangeListener {
    void onCleared();

    void onItemChanged(int position, Object item);
}
