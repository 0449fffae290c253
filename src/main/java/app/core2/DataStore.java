package app.core2;

/**
 * Handed to ContentRepository when it is built; it holds no state.
 */
public final class DataStore {
}
