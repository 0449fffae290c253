package app.result;

/**
 * Result carrier with no payload beyond the inherited flags.
 */
public final class EmptyResult extends BaseResult {
    public EmptyResult(final boolean success) {
        super(success);
    }
}
